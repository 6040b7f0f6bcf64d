/*
 * Drives WatchFacePacman through WatchFaceHost's engine and checks exact pixels of the drawn
 * bitmap: style per screen shape, frame pacing per mode, items on the round path, the intro,
 * blinking pellets, ghost states, square layouts and the 12/24-hour text. Each test calls start()
 * for a fresh service, holder and engine; drawAt() then sets WatchTime and draws one frame into
 * the holder's bitmap, which the helpers read. Several checks draw the same time twice and expect
 * different colours, so they depend on state the face keeps between draws.
 */
package com.norvitra.pacmanwatchface;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Canvas;
import android.os.Looper;
import android.provider.Settings;
import android.support.wearable.watchface.CanvasWatchFaceService;
import android.view.Gravity;

import com.lanvavik.watchmaker.UpdateRate;
import com.lanvavik.watchmaker.helpers.WatchTime;
import com.norvitra.pacmanwatchface.WatchFaceHost.BitmapSurfaceHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.time.Duration;
import java.util.Calendar;

/**
 * Native graphics make Canvas really paint the bitmap, so getPixel sees drawn colours.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "round")
public class WatchFacePacmanTest {
  // Placeholder colours (src/main/res/drawable)
  private static final int BLACK = 0x000000;
  private static final int PACMAN = 0xFFFF00;
  private static final int RED_GHOST = 0xFF0000;
  private static final int PINK_GHOST = 0xFFB8FF;
  private static final int BLUE_GHOST = 0x00FFFF;
  private static final int ORANGE_GHOST = 0xFFB852;
  private static final int FRIGHTENED_1 = 0x1414A0;
  private static final int FRIGHTENED_2 = 0xAAAAFF;
  private static final int DYING_3 = 0x969696;
  private static final int CHERRY = 0xDC143C;
  private static final int STRAWBERRY = 0xFF50A0;
  private static final int ORANGE = 0xFF8000;
  private static final int APPLE = 0x00C800;
  private static final int PELLET = 0xFFA078;
  private static final int DOT = 0xFFDCC8;
  private static final int CAGE = 0x285AFF;
  private static final int WHITE = 0xFFFFFF;

  private WatchFacePacman face;
  private BitmapSurfaceHolder holder;
  private CanvasWatchFaceService.Engine engine;

  private void start(int size) {
    face = Robolectric.setupService(WatchFacePacman.class);
    holder = new BitmapSurfaceHolder(size);
    engine = WatchFaceHost.start(face, holder);
  }

  /** Draws a frame at the given time, as the framework does. */
  private void drawAt(int hour, int minute, int second, int millis) {
    Calendar time = Calendar.getInstance();
    time.set(2026, Calendar.JANUARY, 1, hour, minute, second);
    time.set(Calendar.MILLISECOND, millis);
    face.update(time.getTimeInMillis());
    face.onDraw(new Canvas(holder.bitmap));
  }

  private int color(int x, int y) {
    // Masking drops the alpha byte, so results compare directly with the 24-bit constants above.
    return holder.bitmap.getPixel(x, y) & 0xFFFFFF;
  }

  /** The colour at the given second on the round path of a 320 px screen (radius 130). */
  private int colorAtSecond(float seconds) {
    // Second 0 is straight up and angles grow clockwise: second 15 gives π/2 and the pixel (290,
    // 160); second 60 is a full turn, back at (160, 30).
    double angle = seconds / 60 * 2 * Math.PI;
    return color((int) Math.round(160 + 130 * Math.sin(angle)), (int) Math.round(160 - 130 * Math.cos(angle)));
  }

  /** Left, top, right and bottom of the pixels of the given colour inside the rectangle. */
  private int[] bounds(int rgb, int left, int top, int right, int bottom) {
    // Starts inverted; with no matching pixel it stays {MAX_VALUE, MAX_VALUE, -1, -1}, a negative
    // width to any caller.
    int[] bounds = {Integer.MAX_VALUE, Integer.MAX_VALUE, -1, -1};
    for (int y = top; y < bottom; y++) {
      for (int x = left; x < right; x++) {
        if (color(x, y) == rgb) {
          bounds[0] = Math.min(bounds[0], x);
          bounds[1] = Math.min(bounds[1], y);
          bounds[2] = Math.max(bounds[2], x);
          bounds[3] = Math.max(bounds[3], y);
        }
      }
    }
    return bounds;
  }

  /** Width of the white text in the middle rows of the screen. */
  private int textWidth() {
    int size = holder.bitmap.getWidth();
    int[] text = bounds(WHITE, 0, size / 2 - 20, size, size / 2 + 20);
    // Bounds are inclusive, so this is one less than the pixel span; on a 320 px screen the rows
    // searched are 140 to 179.
    return text[2] - text[0];
  }

  @Test
  public void startHandsStyleSizeAndModeToTheFace() {
    start(320);
    // A round screen puts the status bar and the hotword indicator at the top.
    assertEquals(Gravity.CENTER_HORIZONTAL | Gravity.TOP, engine.getWatchFaceStyle().getStatusBarGravity());
    assertEquals(Gravity.CENTER_HORIZONTAL | Gravity.TOP, engine.getWatchFaceStyle().getHotwordIndicatorGravity());
    drawAt(10, 8, 3, 500);
    assertEquals(CAGE, color(96, 160));

    // Takes effect for the service made by the next start(), whose isRound() now reads false.
    RuntimeEnvironment.setQualifiers("notround");
    start(320);
    assertEquals(Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM, engine.getWatchFaceStyle().getStatusBarGravity());
    assertEquals(Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM, engine.getWatchFaceStyle().getHotwordIndicatorGravity());
  }

  @Test
  public void interactiveRoundFrameDrawsEveryItemOnTheCircle() {
    start(320);
    // Frames are posted every 1000 / 30 = 33 ms, about 30 a second; 25 leaves slack.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    assertTrue(holder.frames >= 25);
    assertEquals(UpdateRate.CONTINUOUS, face.getUpdateRate());

    drawAt(10, 8, 3, 500);
    assertEquals(BLACK, color(2, 2));
    int[] text = bounds(WHITE, 0, 140, 320, 180);
    assertTrue(textWidth() > 60);
    assertEquals(160, (text[0] + text[2]) / 2f, 3);
    assertEquals(CAGE, color(96, 160));
    // By colorAtSecond's mapping, the four fruits sit at the top, right, bottom and left of the
    // circle.
    assertEquals(CHERRY, colorAtSecond(60));
    assertEquals(ORANGE, colorAtSecond(15));
    assertEquals(STRAWBERRY, colorAtSecond(30));
    assertEquals(APPLE, colorAtSecond(45));
    assertEquals(RED_GHOST, colorAtSecond(10.05f));
    assertEquals(PINK_GHOST, colorAtSecond(24.76f));
    assertEquals(BLUE_GHOST, colorAtSecond(40.11f));
    assertEquals(ORANGE_GHOST, colorAtSecond(55f));
    // Ahead of Pac-Man, at second 6.575, a dot still shows; behind him, at 1.531, the path is
    // black.
    assertEquals(DOT, colorAtSecond(6.575f));
    assertEquals(BLACK, colorAtSecond(1.531f));
    // Pac-Man at second 3, turned along the circle: his back is behind him on the path.
    assertEquals(PACMAN, colorAtSecond(2.8f));
  }

  @Test
  public void powerPelletsBlink() {
    start(320);
    // The time never changes here, so the blink follows the count of frames drawn: shown on the
    // 1st, gone on the 5th, back on the 7th.
    drawAt(10, 8, 3, 0);
    assertEquals(PELLET, colorAtSecond(20));
    for (int frame = 0; frame < 4; frame++) {
      drawAt(10, 8, 3, 0);
    }
    assertEquals(BLACK, colorAtSecond(20));
    drawAt(10, 8, 3, 0);
    drawAt(10, 8, 3, 0);
    assertEquals(PELLET, colorAtSecond(20));
  }

  @Test
  public void introShowsItemsOneAfterAnotherAndFlashesTheCage() {
    start(320);
    // At 0.45 s into the minute the cage flashes white; by 0.65 s it has its own colour again.
    drawAt(10, 8, 0, 450);
    assertEquals(WHITE, color(96, 160));
    drawAt(10, 8, 0, 650);
    assertEquals(CAGE, color(96, 160));
    // One second in, only the fruit at second 15 has appeared; at second 16 it is gone and the
    // fruits at 30 and 60 show.
    drawAt(10, 8, 1, 0);
    assertEquals(ORANGE, colorAtSecond(15));
    assertEquals(BLACK, colorAtSecond(30));
    assertEquals(BLACK, colorAtSecond(60));

    drawAt(10, 8, 16, 0);
    assertEquals(BLACK, colorAtSecond(15));
    assertEquals(STRAWBERRY, colorAtSecond(30));
    assertEquals(CHERRY, colorAtSecond(60));
  }

  @Test
  @Config(qualifiers = "notround")
  public void squareScreensChooseArtAndTextByWidthAndSnapPacmanToTheDots() {
    int[][] cases = {
      // screen width, cage width, width of the text 10:08
      {320, 130, 82},
      {280, 114, 73},
    };
    for (int[] c : cases) {
      int size = c[0];
      start(size);
      drawAt(10, 8, 3, 500);
      // For 320 px the cage starts at 160 - 65 = 95, so x 96 is cage and x 93 black; for 280 px it
      // starts at 140 - 57 = 83.
      int cageLeft = size / 2 - c[1] / 2;
      assertEquals(CAGE, color(cageLeft + 1, size / 2));
      assertEquals(BLACK, color(cageLeft - 2, size / 2));
      assertEquals(c[2], textWidth(), 2);
      // Pac-Man, on the top edge at second 3, stands on the row of the dots to his right.
      int[] pacman = bounds(PACMAN, 0, 0, size, 60);
      assertEquals(bounds(DOT, size / 2 + 30, 0, size, 60)[1] + 2, (pacman[1] + pacman[3]) / 2f, 1);
    }
  }

  @Test
  public void ghostsAreFrightenedInAPelletWindowAndDieWhenEaten() {
    start(320);
    // Pink at second 15, the first frightened colour at 7, the second at 10; drawing 10 again
    // turns it grey, a change that comes from the earlier draw.
    drawAt(10, 8, 15, 0);
    assertEquals(PINK_GHOST, colorAtSecond(24.76f));
    drawAt(10, 8, 7, 0);
    assertEquals(FRIGHTENED_1, colorAtSecond(24.76f));
    drawAt(10, 8, 10, 0);
    assertEquals(FRIGHTENED_2, colorAtSecond(24.76f));
    drawAt(10, 8, 10, 0);
    assertEquals(DYING_3, colorAtSecond(24.76f));
  }

  @Test
  public void ambientShowsOnlyTheTimeOnceAMinute() {
    start(320);
    // The mode change itself draws one frame before the count is read, and cancels the pending
    // frame without posting another.
    engine.onAmbientModeChanged(true);
    assertEquals(UpdateRate.MINUTE, face.getUpdateRate());
    int frames = holder.frames;
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    assertEquals(frames, holder.frames);
    engine.onTimeTick();
    assertEquals(frames + 1, holder.frames);
    assertTrue(textWidth() > 60);
    for (int y = 0; y < 320; y++) {
      for (int x = 0; x < 320; x++) {
        int rgb = color(x, y);
        // Every pixel must be grey, with red, green and blue equal: 0x969696 passes, 0xFFB8FF
        // fails.
        assertTrue((rgb & 0xFF) == (rgb >> 16) && (rgb & 0xFF) == ((rgb >> 8) & 0xFF));
      }
    }

    engine.onAmbientModeChanged(false);
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    assertTrue(holder.frames > frames + 20);
  }

  @Test
  public void timeFollowsThe12Or24HourSetting() {
    start(320);
    // DateFormat.is24HourFormat reads this setting, so the hour text switches without restarting
    // the face.
    Settings.System.putString(face.getContentResolver(), Settings.System.TIME_12_24, "24");
    drawAt(13, 5, 30, 0);
    int width24 = textWidth();
    assertEquals("13", WatchTime.getCurrentTime().getFormattedHourText(face));
    drawAt(0, 5, 30, 0);
    assertEquals("00", WatchTime.getCurrentTime().getFormattedHourText(face));

    Settings.System.putString(face.getContentResolver(), Settings.System.TIME_12_24, "12");
    drawAt(13, 5, 30, 0);
    int width12 = textWidth();
    // Calendar.HOUR gives 1 for 13:00, with no leading zero in 12-hour mode.
    assertEquals("1", WatchTime.getCurrentTime().getFormattedHourText(face));
    // "1:05" is one character narrower than "13:05".
    assertEquals(18, width24 - width12, 3);
    drawAt(0, 5, 30, 0);
    // Calendar.HOUR is 0 at midnight, which is shown as 12.
    assertEquals("12", WatchTime.getCurrentTime().getFormattedHourText(face));
  }
}
