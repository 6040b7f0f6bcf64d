package com.lanvavik.watchmaker.helpers;

import android.graphics.Canvas;
import android.graphics.Color;

/**
 * Drawing helpers shared by watch faces, all static.
 */
public class DisplayHelper {

  /** Paints the whole canvas black, the background of every frame. */
  public static void clearCanvas(Canvas canvas) {
    canvas.drawColor(Color.BLACK);
  }
}
