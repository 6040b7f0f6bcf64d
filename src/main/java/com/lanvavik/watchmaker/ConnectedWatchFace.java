package com.lanvavik.watchmaker;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.support.wearable.watchface.CanvasWatchFaceService;
import android.support.wearable.watchface.WatchFaceStyle;
import android.view.SurfaceHolder;

import com.lanvavik.watchmaker.helpers.WatchTime;

/**
 * The base of a watch face service. Its engine hands the face's style to the watch, passes on the
 * screen size and the watch mode, and draws frames: continuously while the face asks for it,
 * otherwise on the watch's time tick.
 */
public abstract class ConnectedWatchFace extends CanvasWatchFaceService {
  /**
   * Integer division gives 33 ms, a little over 30 frames a second.
   */
  private static final long FRAME_DELAY_MILLIS = 1000 / 30;

  protected abstract WatchFaceStyle buildStyle();

  protected abstract UpdateRate getUpdateRate();

  protected abstract void onUpdate(UpdateRate updateRate, WatchTime watchTime);

  public abstract void onReadyToRender(WatchMode watchMode);

  public abstract void onDraw(Canvas canvas);

  public abstract void onSizeChanged(Rect bounds);

  public abstract void onWatchModeChanged(WatchMode watchMode);

  protected boolean isRound() {
    return getResources().getConfiguration().isScreenRound();
  }

  /** Sets WatchTime to the given time and lets the face update; the engine calls it before each draw. */
  public void update(long timeMillis) {
    WatchTime.getCurrentTime().setTime(timeMillis);
    onUpdate(getUpdateRate(), WatchTime.getCurrentTime());
  }

  @Override
  public Engine onCreateEngine() {
    return new WatchFaceEngine();
  }

  private class WatchFaceEngine extends Engine {
    /**
     * Frames are posted to the main looper, the thread the engine's callbacks run on.
     */
    private final Handler mFrameHandler = new Handler(Looper.getMainLooper());
    private final Runnable mFrame = new Runnable() {
      @Override
      public void run() {
        // Each frame posts the next, so frames go on until scheduleFrames finds the face hidden or
        // no longer continuous.
        invalidate();
        scheduleFrames();
      }
    };

    @Override
    public void onCreate(SurfaceHolder holder) {
      super.onCreate(holder);
      // The style is built once per engine; later changes to buildStyle's result are not picked
      // up.
      setWatchFaceStyle(buildStyle());
    }

    @Override
    public void onSurfaceChanged(SurfaceHolder holder, int format, int width, int height) {
      super.onSurfaceChanged(holder, format, width, height);
      // The face gets its size before it is told it can render.
      onSizeChanged(new Rect(0, 0, width, height));
      onReadyToRender(getWatchMode());
    }

    @Override
    public void onVisibilityChanged(boolean visible) {
      super.onVisibilityChanged(visible);
      scheduleFrames();
    }

    @Override
    public void onAmbientModeChanged(boolean inAmbientMode) {
      super.onAmbientModeChanged(inAmbientMode);
      // The face learns the new mode first, so the redraw and getUpdateRate below already see it.
      onWatchModeChanged(getWatchMode());
      invalidate();
      // The update rate can change with the mode; this starts or stops the frame loop to match.
      scheduleFrames();
    }

    @Override
    public void onTimeTick() {
      super.onTimeTick();
      // Only a redraw; the tick never starts the frame loop.
      invalidate();
    }

    @Override
    public void onDraw(Canvas canvas, Rect bounds) {
      // The time is set before the face draws, so every part of the frame reads the same time.
      update(System.currentTimeMillis());
      ConnectedWatchFace.this.onDraw(canvas);
    }

    private WatchMode getWatchMode() {
      return isInAmbientMode() ? WatchMode.AMBIENT : WatchMode.INTERACTIVE;
    }

    /** Posts the next frame, in place of any pending one, while the face is visible and asks for continuous frames. */
    private void scheduleFrames() {
      // Removing first means repeated calls never leave two frame loops running.
      mFrameHandler.removeCallbacks(mFrame);
      if (isVisible() && getUpdateRate() == UpdateRate.CONTINUOUS) {
        mFrameHandler.postDelayed(mFrame, FRAME_DELAY_MILLIS);
      }
    }
  }
}
