package com.lanvavik.watchmaker;

/**
 * The mode the watch is in: interactive, or ambient (low power, the screen dimmed).
 */
public enum WatchMode {
  INTERACTIVE,
  /**
   * Chosen whenever the engine reports ambient mode.
   */
  AMBIENT
}
