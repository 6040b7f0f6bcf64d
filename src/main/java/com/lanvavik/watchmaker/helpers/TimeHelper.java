package com.lanvavik.watchmaker.helpers;

public class TimeHelper {

  /** Gives the number with a leading zero below 10, such as "07". */
  public static String getTwoDigitNumber(int number) {
    // Numbers of 100 or more keep all digits, "123".
    return number < 10 ? "0" + number : String.valueOf(number);
  }
}
