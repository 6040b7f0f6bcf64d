package com.norvitra.pacmanwatchface;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PixelFormat;
import android.os.Looper;
import android.service.wallpaper.WallpaperService;
import android.support.wearable.watchface.CanvasWatchFaceService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowSurfaceView;

import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.Calendar;

/**
 * The start: does the watch's part for WatchFacePacman on each screen kind it supports, lets the
 * engine draw about a second of interactive frames, then writes a frame at a chosen time and the ambient
 * frame after a time tick to target/watchface-KIND-MODE.png. Run with: mvn -B test -Dtest=WatchFaceHost
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WatchFaceHost {

  /** A surface whose canvas draws into a bitmap; counts the frames drawn. */
  static class BitmapSurfaceHolder extends ShadowSurfaceView.FakeSurfaceHolder {
    final Bitmap bitmap;
    int frames;

    BitmapSurfaceHolder(int size) {
      // Square, with the width given; start reads the size back from it.
      bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
    }

    @Override
    public Canvas lockCanvas() {
      // Each draw of the engine locks the canvas once, so this counts frames.
      frames++;
      // Every frame draws over the same bitmap, so it always holds the latest frame.
      return new Canvas(bitmap);
    }
  }

  /** Creates the engine of the service as the watch does, with the holder's size, visible. */
  static CanvasWatchFaceService.Engine start(WatchFacePacman service, BitmapSurfaceHolder holder) {
    WallpaperService.Engine engine = service.onCreateEngine();
    // Same order as the watch: create sets the style, the surface change hands over the size,
    // visibility starts the frame loop.
    engine.onCreate(holder);
    int size = holder.bitmap.getWidth();
    engine.onSurfaceChanged(holder, PixelFormat.RGBA_8888, size, size);
    engine.onVisibilityChanged(true);
    // onCreateEngine returns the face's WatchFaceEngine, a CanvasWatchFaceService.Engine.
    return (CanvasWatchFaceService.Engine) engine;
  }

  private void run(String kind, int size) throws IOException {
    WatchFacePacman service = Robolectric.setupService(WatchFacePacman.class);
    BitmapSurfaceHolder holder = new BitmapSurfaceHolder(size);
    CanvasWatchFaceService.Engine engine = start(service, holder);
    // A little over a second of the engine's own frames (at the clock's time) leaves the blinking
    // power pellets shown; the picture is one more frame at 10:08:03.5, when the intro is over and
    // nearly every item is still on the path.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
    Calendar time = Calendar.getInstance();
    time.set(2026, Calendar.JANUARY, 1, 10, 8, 3);
    time.set(Calendar.MILLISECOND, 500);
    // Set and drawn directly, so the picture depends on the chosen time, not on the clock.
    service.update(time.getTimeInMillis());
    service.onDraw(new Canvas(holder.bitmap));
    write(holder.bitmap, kind, "interactive");
    engine.onAmbientModeChanged(true);
    // In ambient mode the rate is MINUTE, so the tick's redraw gives the ambient frame.
    engine.onTimeTick();
    write(holder.bitmap, kind, "ambient");
  }

  private static void write(Bitmap bitmap, String kind, String mode) throws IOException {
    // The target directory must already exist; FileOutputStream does not create it.
    try (FileOutputStream out = new FileOutputStream("target/watchface-" + kind + "-" + mode + ".png")) {
      // PNG is lossless; the quality value of 100 is ignored for it.
      bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
    }
  }

  @Test
  @Config(qualifiers = "round")
  public void round320() throws IOException {
    run("round320", 320);
  }

  @Test
  @Config(qualifiers = "notround")
  public void square320() throws IOException {
    run("square320", 320);
  }

  @Test
  @Config(qualifiers = "notround")
  public void square280() throws IOException {
    // A smaller square screen, which gets its own art and text size.
    run("square280", 280);
  }
}
