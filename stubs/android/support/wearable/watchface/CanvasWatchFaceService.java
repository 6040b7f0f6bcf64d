package android.support.wearable.watchface;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.service.wallpaper.WallpaperService;
import android.view.SurfaceHolder;

/**
 * Stand-in for the wearable support library's CanvasWatchFaceService (not on Maven Central): the
 * watch's side of a watch face. Its engine keeps the surface, size, visibility, ambient state and
 * style that the watch (here the host) hands in, and draws a frame into that surface on
 * invalidate().
 */
public abstract class CanvasWatchFaceService extends WallpaperService {

  public class Engine extends WallpaperService.Engine {
    private SurfaceHolder mHolder;
    private final Rect mBounds = new Rect();
    private boolean mVisible;
    private boolean mAmbient;
    private WatchFaceStyle mWatchFaceStyle;

    @Override
    public void onCreate(SurfaceHolder holder) {
      super.onCreate(holder);
      mHolder = holder;
    }

    @Override
    public void onSurfaceChanged(SurfaceHolder holder, int format, int width, int height) {
      super.onSurfaceChanged(holder, format, width, height);
      mHolder = holder;
      mBounds.set(0, 0, width, height);
    }

    @Override
    public void onVisibilityChanged(boolean visible) {
      super.onVisibilityChanged(visible);
      mVisible = visible;
    }

    @Override
    public boolean isVisible() {
      return mVisible;
    }

    public void setWatchFaceStyle(WatchFaceStyle watchFaceStyle) {
      mWatchFaceStyle = watchFaceStyle;
    }

    public WatchFaceStyle getWatchFaceStyle() {
      return mWatchFaceStyle;
    }

    public void onAmbientModeChanged(boolean inAmbientMode) {
      mAmbient = inAmbientMode;
    }

    public boolean isInAmbientMode() {
      return mAmbient;
    }

    /** Called by the watch once a minute. */
    public void onTimeTick() {
    }

    /**
     * Draws at once on the calling thread here, unlike the support library, which only schedules
     * onDraw for the next frame.
     */
    public void invalidate() {
      Canvas canvas = mHolder.lockCanvas();
      try {
        onDraw(canvas, mBounds);
      } finally {
        mHolder.unlockCanvasAndPost(canvas);
      }
    }

    public void onDraw(Canvas canvas, Rect bounds) {
    }
  }
}
