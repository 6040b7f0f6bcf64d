package com.lanvavik.watchmaker;

/**
 * How often a watch face is redrawn: every frame, or once a minute on the watch's time tick.
 */
public enum UpdateRate {
  CONTINUOUS,
  /**
   * MINUTE posts no frames; only onTimeTick redraws.
   */
  MINUTE
}
