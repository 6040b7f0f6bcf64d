package com.lanvavik.companion.common;

public final class R
{
  public static final class attr
  {
    public static final int cameraBearing = 2130772012;
    public static final int cameraTargetLat = 2130772013;
    public static final int cameraTargetLng = 2130772014;
    public static final int cameraTilt = 2130772015;
    public static final int cameraZoom = 2130772016;
    public static final int mapType = 2130772011;
    public static final int uiCompass = 2130772017;
    public static final int uiRotateGestures = 2130772018;
    public static final int uiScrollGestures = 2130772019;
    public static final int uiTiltGestures = 2130772020;
    public static final int uiZoomControls = 2130772021;
    public static final int uiZoomGestures = 2130772022;
    public static final int useViewLifecycle = 2130772023;
    public static final int zOrderOnTop = 2130772024;
  }
  
  public static final class color
  {
    public static final int common_action_bar_splitter = 2131230738;
    public static final int common_signin_btn_dark_text_default = 2131230739;
    public static final int common_signin_btn_dark_text_disabled = 2131230740;
    public static final int common_signin_btn_dark_text_focused = 2131230741;
    public static final int common_signin_btn_dark_text_pressed = 2131230742;
    public static final int common_signin_btn_default_background = 2131230743;
    public static final int common_signin_btn_light_text_default = 2131230744;
    public static final int common_signin_btn_light_text_disabled = 2131230745;
    public static final int common_signin_btn_light_text_focused = 2131230746;
    public static final int common_signin_btn_light_text_pressed = 2131230747;
    public static final int common_signin_btn_text_dark = 2131230788;
    public static final int common_signin_btn_text_light = 2131230789;
  }
  
  public static final class drawable
  {
    public static final int common_full_open_on_phone = 2130837555;
    public static final int common_ic_googleplayservices = 2130837556;
    public static final int common_signin_btn_icon_dark = 2130837557;
    public static final int common_signin_btn_icon_disabled_dark = 2130837558;
    public static final int common_signin_btn_icon_disabled_focus_dark = 2130837559;
    public static final int common_signin_btn_icon_disabled_focus_light = 2130837560;
    public static final int common_signin_btn_icon_disabled_light = 2130837561;
    public static final int common_signin_btn_icon_focus_dark = 2130837562;
    public static final int common_signin_btn_icon_focus_light = 2130837563;
    public static final int common_signin_btn_icon_light = 2130837564;
    public static final int common_signin_btn_icon_normal_dark = 2130837565;
    public static final int common_signin_btn_icon_normal_light = 2130837566;
    public static final int common_signin_btn_icon_pressed_dark = 2130837567;
    public static final int common_signin_btn_icon_pressed_light = 2130837568;
    public static final int common_signin_btn_text_dark = 2130837569;
    public static final int common_signin_btn_text_disabled_dark = 2130837570;
    public static final int common_signin_btn_text_disabled_focus_dark = 2130837571;
    public static final int common_signin_btn_text_disabled_focus_light = 2130837572;
    public static final int common_signin_btn_text_disabled_light = 2130837573;
    public static final int common_signin_btn_text_focus_dark = 2130837574;
    public static final int common_signin_btn_text_focus_light = 2130837575;
    public static final int common_signin_btn_text_light = 2130837576;
    public static final int common_signin_btn_text_normal_dark = 2130837577;
    public static final int common_signin_btn_text_normal_light = 2130837578;
    public static final int common_signin_btn_text_pressed_dark = 2130837579;
    public static final int common_signin_btn_text_pressed_light = 2130837580;
    public static final int ic_launcher = 2130837581;
    public static final int ic_plusone_medium_off_client = 2130837582;
    public static final int ic_plusone_small_off_client = 2130837583;
    public static final int ic_plusone_standard_off_client = 2130837584;
    public static final int ic_plusone_tall_off_client = 2130837585;
    public static final int powered_by_google_dark = 2130837586;
    public static final int powered_by_google_light = 2130837587;
  }
  
  public static final class id
  {
    public static final int hybrid = 2131296271;
    public static final int none = 2131296259;
    public static final int normal = 2131296256;
    public static final int satellite = 2131296269;
    public static final int terrain = 2131296270;
  }
  
  public static final class integer
  {
    public static final int google_play_services_version = 2131427329;
  }
  
  public static final class string
  {
    public static final int common_android_wear_notification_needs_update_text = 2131492881;
    public static final int common_android_wear_update_text = 2131492882;
    public static final int common_android_wear_update_title = 2131492883;
    public static final int common_google_play_services_enable_button = 2131492884;
    public static final int common_google_play_services_enable_text = 2131492885;
    public static final int common_google_play_services_enable_title = 2131492886;
    public static final int common_google_play_services_error_notification_requested_by_msg = 2131492887;
    public static final int common_google_play_services_install_button = 2131492888;
    public static final int common_google_play_services_install_text_phone = 2131492889;
    public static final int common_google_play_services_install_text_tablet = 2131492890;
    public static final int common_google_play_services_install_title = 2131492891;
    public static final int common_google_play_services_invalid_account_text = 2131492892;
    public static final int common_google_play_services_invalid_account_title = 2131492893;
    public static final int common_google_play_services_needs_enabling_title = 2131492894;
    public static final int common_google_play_services_network_error_text = 2131492895;
    public static final int common_google_play_services_network_error_title = 2131492896;
    public static final int common_google_play_services_notification_needs_installation_title = 2131492897;
    public static final int common_google_play_services_notification_needs_update_title = 2131492898;
    public static final int common_google_play_services_notification_ticker = 2131492899;
    public static final int common_google_play_services_unknown_issue = 2131492900;
    public static final int common_google_play_services_unsupported_text = 2131492901;
    public static final int common_google_play_services_unsupported_title = 2131492902;
    public static final int common_google_play_services_update_button = 2131492903;
    public static final int common_google_play_services_update_text = 2131492904;
    public static final int common_google_play_services_update_title = 2131492905;
    public static final int common_open_on_phone = 2131492906;
    public static final int common_signin_button_text = 2131492907;
    public static final int common_signin_button_text_long = 2131492908;
    public static final int data_key_config_prefs = 2131492909;
    public static final int data_key_config_timestamp = 2131492910;
    public static final int data_key_weather_current = 2131492911;
    public static final int data_key_weather_forecast = 2131492912;
    public static final int data_key_weather_timestamp = 2131492913;
    public static final int data_path_config_companion = 2131492914;
    public static final int data_path_config_wearable = 2131492915;
    public static final int data_path_data_request = 2131492916;
    public static final int data_path_weather_response = 2131492917;
    public static final int pref_key_second_timezone = 2131492918;
  }
  
  public static final class styleable
  {
    public static final int[] MapAttrs = { 2130772011, 2130772012, 2130772013, 2130772014, 2130772015, 2130772016, 2130772017, 2130772018, 2130772019, 2130772020, 2130772021, 2130772022, 2130772023, 2130772024 };
    public static final int MapAttrs_cameraBearing = 1;
    public static final int MapAttrs_cameraTargetLat = 2;
    public static final int MapAttrs_cameraTargetLng = 3;
    public static final int MapAttrs_cameraTilt = 4;
    public static final int MapAttrs_cameraZoom = 5;
    public static final int MapAttrs_mapType = 0;
    public static final int MapAttrs_uiCompass = 6;
    public static final int MapAttrs_uiRotateGestures = 7;
    public static final int MapAttrs_uiScrollGestures = 8;
    public static final int MapAttrs_uiTiltGestures = 9;
    public static final int MapAttrs_uiZoomControls = 10;
    public static final int MapAttrs_uiZoomGestures = 11;
    public static final int MapAttrs_useViewLifecycle = 12;
    public static final int MapAttrs_zOrderOnTop = 13;
  }
}
