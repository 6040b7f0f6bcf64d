/*
 * Keeps what the Builder sets on one object and gives back only the two gravities.
 */
package android.support.wearable.watchface;

import android.app.Service;
import android.content.ComponentName;

/**
 * Stand-in for the wearable support library's WatchFaceStyle (not on Maven Central): how the
 * watch lays its own UI over a watch face. Keeps what the face sets; the watch (here the host)
 * reads it back.
 */
public class WatchFaceStyle {
  public static final int PEEK_MODE_SHORT = 1;
  public static final int AMBIENT_PEEK_MODE_HIDDEN = 1;
  public static final int PEEK_OPACITY_MODE_TRANSLUCENT = 1;
  public static final int PROGRESS_MODE_NONE = 0;
  public static final int BACKGROUND_VISIBILITY_INTERRUPTIVE = 0;
  public static final int PROTECT_STATUS_BAR = 1;

  private final ComponentName mComponent;
  private int mCardPeekMode;
  private int mAmbientPeekMode;
  private int mPeekOpacityMode;
  private int mCardProgressMode;
  private int mBackgroundVisibility;
  private int mViewProtection;
  private boolean mShowSystemUiTime;
  private int mHotwordIndicatorGravity;
  private int mStatusBarGravity;

  private WatchFaceStyle(ComponentName component) {
    mComponent = component;
  }

  public int getHotwordIndicatorGravity() {
    return mHotwordIndicatorGravity;
  }

  public int getStatusBarGravity() {
    return mStatusBarGravity;
  }

  public static class Builder {
    private final WatchFaceStyle mStyle;

    public Builder(Service service) {
      mStyle = new WatchFaceStyle(new ComponentName(service, service.getClass()));
    }

    public Builder setCardPeekMode(int mode) {
      mStyle.mCardPeekMode = mode;
      return this;
    }

    public Builder setAmbientPeekMode(int mode) {
      mStyle.mAmbientPeekMode = mode;
      return this;
    }

    public Builder setPeekOpacityMode(int mode) {
      mStyle.mPeekOpacityMode = mode;
      return this;
    }

    public Builder setCardProgressMode(int mode) {
      mStyle.mCardProgressMode = mode;
      return this;
    }

    public Builder setBackgroundVisibility(int visibility) {
      mStyle.mBackgroundVisibility = visibility;
      return this;
    }

    public Builder setViewProtection(int protection) {
      mStyle.mViewProtection = protection;
      return this;
    }

    public Builder setShowSystemUiTime(boolean show) {
      mStyle.mShowSystemUiTime = show;
      return this;
    }

    public Builder setHotwordIndicatorGravity(int gravity) {
      mStyle.mHotwordIndicatorGravity = gravity;
      return this;
    }

    public Builder setStatusBarGravity(int gravity) {
      mStyle.mStatusBarGravity = gravity;
      return this;
    }

    /**
     * Returns the builder's own object, so a setter called after build() still changes the style
     * already built; the library's build() makes a new WatchFaceStyle each time.
     */
    public WatchFaceStyle build() {
      return mStyle;
    }
  }
}
