package com.norvitra.pacmanwatchface;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.support.wearable.watchface.WatchFaceStyle;
import android.view.Gravity;

import com.lanvavik.watchmaker.ConnectedWatchFace;
import com.lanvavik.watchmaker.UpdateRate;
import com.lanvavik.watchmaker.WatchMode;
import com.lanvavik.watchmaker.helpers.DisplayHelper;
import com.lanvavik.watchmaker.helpers.TimeHelper;
import com.lanvavik.watchmaker.helpers.WatchTime;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The single watch face class that has all the logic for positioning all items and rendering the bitmaps
 * and time stamp
 */
public class WatchFacePacman extends ConnectedWatchFace {
  //reference size (in pixels) the sprite offsets were designed for
  private static final float DESIGN_SIZE = 320.0f;
  // This is the total number of seconds that the 'Intro Animation'
  // takes to finish
  private static final float INTRO_ANIMATION_DURATION_SECONDS = 2.0f;
  private static final float INTRO_ANIMATION_CAGE_FLASH_DURATION_SECONDS = 0.2f;
  //distance along the path for all the ghosts, power pellets, cherry, orange,
  //strawberry, and apple, respectively
  private static final float CHERRY_POSITION_SECONDS = 60f;
  private static final float ORANGE_POSITION_SECONDS = 15f;
  private static final float APPLE_POSITION_SECONDS = 45f;
  private static final float POWER_PELLET_AT_20_SECS_POSITION_SQUARE = 19.94122f;
  private static final float POWER_PELLET_AT_5_SECS_POSITION_SQUARE = 4.860433f;
  private static final float POWER_PELLET_AT_35_SECS_POSITION_SQUARE = 34.82201f;
  private static final float POWER_PELLET_AT_50_SECS_POSITION_SQUARE = 49.8828f;
  private static final float POWER_PELLET_AT_5_SECS_POSITION_ROUND = 5.093468f;
  private static final float POWER_PELLET_AT_20_SECS_POSITION_ROUND = 20.0f;
  private static final float POWER_PELLET_AT_35_SECS_POSITION_ROUND = 35.061893f;
  private static final float POWER_PELLET_AT_50_SECS_POSITION_ROUND = 49.79f;
  public static final float RED_GHOST_POSITION_ROUND = 10.053645f;
  public static final float BLUE_GHOST_POSITION_ROUND = 40.10878f;
  public static final float PINK_GHOST_POSITION_ROUND = 24.758108f;
  public static final float ORANGE_GHOST_POSITION_ROUND = 54.996532f;

  private static final float STRAWBERRY_POSITION_SECONDS = 30f;

  public static final int NUMBER_OF_SMALL_DOTS = 48;
  private static final int NUM_DOTS_PER_SECTION = 4;

  //power pellet position flash constants
  //This is the constant used for flashing the power pellets in between the
  //the power pellets to give to illusion that Pac-Man is eating the pellets
  private static final int POWER_PELLET_FLASH_INTERVAL = 6;
  //The frame counter wraps back to zero after this many frames
  private static final int FRAMES_PER_SECOND = 30;
  private boolean mPowerPelletsHidden;
  private Paint mPathPaint = new Paint();
  private float mPathRadius;
  //The path object for drawing both the circle and square watches
  private Path mPath;
  //The path measure, this class and it's methods are used to find
  //the x and y coordinates for any sprite along any path
  private PathMeasure mPathMeasure;
  //The watch time mode
  private WatchMode mWatchMode;

  private int mWidth;
  private int mHeight;

  private final Paint mTimeStampPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
  private final Paint mPacmanPaint = new Paint(Paint.FILTER_BITMAP_FLAG);
  //the main sprites for pacman, the ghosts, and power pellet
  private Bitmap[] mPacmanBitmaps;
  private Bitmap[] mRedGhostBitmaps;
  private Bitmap[] mBlueGhostBitmaps;
  private Bitmap[] mPinkGhostBitmaps;
  private Bitmap[] mOrangeGhostBitmaps;
  private Bitmap[] mDyingGhostBitmaps;
  private Bitmap mPowerPelletBitmap;
  //Small per-sprite position tweaks used on square watches
  private float mStrawberryOffsetY;
  private float mAppleOffsetY;
  private float mPowerPelletAt5OffsetX;
  private float mPowerPelletAt5OffsetY;

  private float mPowerPelletAt35OffsetY;
  private float mPowerPelletAt20OffsetX;
  private float mPowerPelletAt20OffsetY;

  private float mRedGhostOffsetX;
  private float mPinkGhostOffsetY;
  private float mBlueGhostOffsetY;
  private float mOrangeOffsetX;
  private float mOrangeOffsetY;
  //The bitmap for the small dot. This is used in multiple places
  //throughout the game path
  private Bitmap mDotBitmap;
  //fruit bitmaps
  private Bitmap mOrangeBitmap;
  private Bitmap mStrawberryBitmap;
  private Bitmap mAppleBitmap;
  private Bitmap mCherryBitmap;
  //Pac-Man's current x and y position on the path
  private float[] mPacmanPosition = new float[2];
  //The tangent of the path at Pac-Man's current position
  private float[] mPacmanPositionTan = new float[2];
  private Matrix mPacmanRotationMatrix = new Matrix();
  private int mPacmanImageIndex = 0;
  private boolean mDyingGhostAnimation;
  private int mGhostImageIndex = 0;
  private int mDyingGhostFrameCount = 5;
  // Counts the drawn frames; used for blinking the power pellets. It starts where the pellets are
  // shown, so the first frame sets their positions, which the square-watch dots are laid out from.
  private int mFrameCounter = 2;
  // The x and y positions of the 48 small dots on round watches
  private final List<float[]> mSmallDotsPositions = new ArrayList<>();

  private float[] mTempLocation;
  //The distance along the path for the RED ghost
  private float mRedGhostPositionSeconds;
  //The distance along the path for the PINK ghost
  private float mPinkGhostPositionSeconds;
  //The distance along the path for the BLUE ghost
  private float mBlueGhostPositionSeconds;
  //The distance along the path for the ORANGE ghost
  private float mOrangeGhostPositionSeconds;

  private Bitmap mCageBitmap;
  private Bitmap mCageWhiteBitmap;
  // These are all the distance along our path for the power pellets
  // positioned at 5,20,35 and 50 seconds respectively.
  // The result can be anywhere from 0 - 60
  private float mPowerPelletAt5SecondsPosition;
  private float mPowerPelletAt20SecondsPosition;
  private float mPowerPelletAt35SecondsPosition;
  private float mPowerPelletAt50SecondsPosition;
  // The x and y coordinates of the power pellets
  private float[] mPowerPelletAt5Seconds = new float[2];
  private float[] mPowerPelletAt20Seconds = new float[2];
  private float[] mPowerPelletAt35Seconds = new float[2];
  private float[] mPowerPelletAt50Seconds = new float[2];
  // The dot rows and columns that Pac-Man is aligned to on square watches
  private float[] mReferenceDotPositions = new float[4];
  // The x and y coordinates of the red, pink, blue and orange ghosts
  private float[] mRedGhostPosition = new float[2];
  private float[] mPinkGhostPosition = new float[2];
  private float[] mBlueGhostPosition = new float[2];
  private float[] mOrangeGhostPosition = new float[2];
  // The x and y coordinates for the orange, strawberry, apple and cherry, respectively
  private float[] mOrangePosition = new float[2];
  private float[] mStrawberryPosition = new float[2];
  private float[] mApplePosition = new float[2];
  private float[] mCherryPosition = new float[2];

  @Override
  public void onCreate() {
    super.onCreate();

    mPacmanPaint.setAntiAlias(true);
    mPacmanPaint.setFilterBitmap(true);
    mPacmanPaint.setDither(true);
    mPathPaint.setStrokeWidth(5f);
    mPathPaint.setStyle(Paint.Style.STROKE);
    mPathPaint.setARGB(200, 0, 255, 0);

    mTimeStampPaint.setTypeface(Typeface.createFromAsset(getAssets(), "prstartk.ttf"));
    mTimeStampPaint.setTextAlign(Paint.Align.CENTER);
    mTimeStampPaint.setARGB(255, 255, 255, 255);
    for (int i = 0; i < NUMBER_OF_SMALL_DOTS; i++) {
      mSmallDotsPositions.add(new float[2]);
    }
    mTempLocation = new float[2];
  }

  /**
   * Built once, on first use, by joining the twelve sections in path order, for 4 * 12 = 48
   * entries.
   */
  private List<Float> getAllSmallDotsPositionsRound() {
    if (mSmallDotsPositionsRound == null) {
      mSmallDotsPositionsRound = new ArrayList<>();
      mSmallDotsPositionsRound.addAll(Arrays.asList(mSmallDotsCherryToPowerPellet));
      mSmallDotsPositionsRound.addAll(Arrays.asList(mSmallDotsPowerPelletToRedGhost));
      mSmallDotsPositionsRound.addAll(Arrays.asList(mSmallDotsRedGhostToOrange));
      mSmallDotsPositionsRound.addAll(Arrays.asList(mSmallDotsOrangeToPowerPellet));
      mSmallDotsPositionsRound.addAll(Arrays.asList(mSmallDotsPowerPelletToPinkGhost));
      mSmallDotsPositionsRound.addAll(Arrays.asList(mSmallDotsPinkGhostToStrawberry));
      mSmallDotsPositionsRound
          .addAll(Arrays.asList(mSmallDotsStrawberryToPowerPellet));
      mSmallDotsPositionsRound.addAll(Arrays.asList(mSmallDotsPowerPelletToBlueGhost));
      mSmallDotsPositionsRound.addAll(Arrays.asList(mSmallDotsBlueGhostToApple));
      mSmallDotsPositionsRound.addAll(Arrays.asList(mSmallDotsAppleToPowerPellet));
      mSmallDotsPositionsRound
          .addAll(Arrays.asList(mSmallDotsPowerPelletToOrangeGhost));
      mSmallDotsPositionsRound
          .addAll(Arrays.asList(mSmallDotsOrangeGhostToCherries));
    }
    return mSmallDotsPositionsRound;
  }

  @Override
  protected WatchFaceStyle buildStyle() {
    WatchFaceStyle.Builder builder = new WatchFaceStyle.Builder(this)
        .setCardPeekMode(WatchFaceStyle.PEEK_MODE_SHORT)
        .setAmbientPeekMode(WatchFaceStyle.AMBIENT_PEEK_MODE_HIDDEN)
        .setPeekOpacityMode(WatchFaceStyle.PEEK_OPACITY_MODE_TRANSLUCENT)
        .setCardProgressMode(WatchFaceStyle.PROGRESS_MODE_NONE)
        .setBackgroundVisibility(WatchFaceStyle.BACKGROUND_VISIBILITY_INTERRUPTIVE)
        .setViewProtection(WatchFaceStyle.PROTECT_STATUS_BAR)
        .setShowSystemUiTime(false);

    if (isRound()) {
      builder.setHotwordIndicatorGravity(Gravity.CENTER_HORIZONTAL | Gravity.TOP)
          .setStatusBarGravity(Gravity.CENTER_HORIZONTAL | Gravity.TOP);
    } else {
      builder.setHotwordIndicatorGravity(Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM)
          .setStatusBarGravity(Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM);
    }
    return builder.build();
  }

  @Override
  protected UpdateRate getUpdateRate() {
    // Continuous redraw is needed only in interactive mode for the animation; other modes update
    // once a minute.
    return mWatchMode == WatchMode.INTERACTIVE ? UpdateRate.CONTINUOUS : UpdateRate.MINUTE;
  }

  @Override
  protected void onUpdate(UpdateRate updateRate, WatchTime watchTime) {
  }

  @Override
  public void onReadyToRender(WatchMode screenMode) {
    this.mWatchMode = screenMode;
  }

  @Override
  public void onDraw(Canvas canvas) {
    DisplayHelper.clearCanvas(canvas);
    drawCenteredTime(canvas);
    //The path and its measure are only built once
    if (mPath == null) {
      if (isRound()) {
        mPath = getRoundPath();
      } else {
        mPath = getSquarePath();
      }
      mPathMeasure = new PathMeasure(mPath, false); // get path measure instance for calculations
    }

    // Sprites, the cage and the dots are drawn only in interactive mode; the other modes show just
    // the time.
    if (isCurrentlyInInteractiveMode()) {
      WatchTime time = WatchTime.getCurrentTime(); // get current watch time
          float secondsFromBeginning = time.getSecond();
          boolean drawFirstCageBitmap = true;
          if (time.getSecond() < INTRO_ANIMATION_DURATION_SECONDS) {
            secondsFromBeginning += time.getMillisecond() / 1000f;
            // The cage alternates every 0.2 s. At 0.45 s this gives interval 2, which is even, so
            // the white cage is shown; at 0.65 s it gives interval 3, so the normal cage is shown.
            int flashIntervals = (int) (secondsFromBeginning / INTRO_ANIMATION_CAGE_FLASH_DURATION_SECONDS);
            boolean isEvenInterval = flashIntervals % 2 == 0;
            if (isEvenInterval) {
              //draw the white version of the flashing cage
              drawFirstCageBitmap = false;
            } else {
              drawFirstCageBitmap = true;
            }
          }
          if(drawFirstCageBitmap){
            canvas.drawBitmap(mCageBitmap,
                mWidth / 2 - mCageBitmap.getWidth() / 2,
                mHeight / 2 - mCageBitmap.getHeight() / 2,
                null);
          } else {
            canvas.drawBitmap(mCageWhiteBitmap,
                mWidth / 2 - mCageBitmap.getWidth() / 2,
                mHeight / 2 - mCageBitmap.getHeight() / 2,
                null);
          }
      drawContents(canvas);
    }
  }

  // This method is used to render the bitmap centered at a position along the watch path,
  // regardless of the size and shape of the watch. The shorter overloads below are
  // only used for readability.
  private void drawBitmapAtSeconds(Canvas canvas,
                                   Bitmap bitmap,
                                   float seconds,
                                   float[] result,
                                   float secondsToValidateEatenStateAt,
                                   float xOffset,
                                   float yOffset) {
    //sets 'result' with the X and Y coordinates of the src path.
    mPathMeasure.getPosTan(getDistanceAlongPath(seconds), result, null);
    mTempLocation[0] = result[0];
    mTempLocation[1] = result[1];
    if (xOffset != 0f) {
      //offset the bitmaps by a 'pixel amount' to fine tune positioning
      mTempLocation[0] = mTempLocation[0] + xOffset;
    }
    if (yOffset != 0f) {
      //offset the bitmaps by a 'pixel amount' to fine tune positioning
      mTempLocation[1] = mTempLocation[1] + yOffset;
    }
    if (!hasPacmanEatenThisItemAlready(secondsToValidateEatenStateAt)) {
      drawBitmap(canvas, bitmap, mTempLocation);
    }
  }

  private void drawBitmapAtSeconds(Canvas canvas,
                                   Bitmap bitmap,
                                   float seconds,
                                   float[] result,
                                   float xOffset,
                                   float yOffset) {
    drawBitmapAtSeconds(canvas, bitmap, seconds, result, seconds, xOffset, yOffset);
  }

  private void drawBitmapAtSeconds(Canvas canvas,
                                   Bitmap bitmap,
                                   float seconds,
                                   float[] result) {
    drawBitmapAtSeconds(canvas, bitmap, seconds, result, 0f, 0f);
  }

  /**
   * Centres the bitmap on the given point using integer half sizes, so odd sizes are off by up to
   * half a pixel.
   */
  private void drawBitmap(Canvas canvas, Bitmap bitmap, float[] position) {
    int halfWidth = bitmap.getWidth() / 2;
    int halfHeight = bitmap.getHeight() / 2;
    //draws the X and Y coordinate positions on the bitmap's center so
    //that it is drawn identically on all watches.
    canvas.drawBitmap(bitmap, position[0] - halfWidth, position[1] - halfHeight, null);
  }
  private List<Float> mSmallDotsPositionsRound;
  private boolean isCurrentlyInInteractiveMode() {
    return mWatchMode == WatchMode.INTERACTIVE;
  }

  /**
   * Decides whether an item placed at the given second should be hidden. During the first two
   * seconds of a minute the intro runs. At 1.0 s the progress is 0.5, so every item whose second /
   * 60 is 0.5 or more, that is 30 s onward, is hidden, and items appear one after another as
   * progress grows. After the intro, an item is hidden once the current whole second has reached
   * its own second.
   */
  private boolean hasPacmanEatenThisItemAlready(float seconds) {
    WatchTime currentTime = WatchTime.getCurrentTime();
    boolean isEaten = false;
    if (currentTime.getSecond() < INTRO_ANIMATION_DURATION_SECONDS) {
      //during the intro the items appear progressively along the path
      float introSeconds = currentTime.getSecond()
          + currentTime.getMillisecond() / 1000f;
      float progress = introSeconds / INTRO_ANIMATION_DURATION_SECONDS;
      float target = seconds / 60f;
      // Items at or beyond the current progress stay hidden. Because 60 / 60 = 1 is never below
      // progress during the intro, an item at 60 s is always hidden in the intro.
      if (target >= progress) {
        isEaten = true;
      }
    } else {
      // The comparison uses whole seconds only, so an item at a fractional second such as 4.86 is
      // hidden from second 5 onward.
      if (currentTime.getSecond() >= seconds) {
        isEaten = true;
      }
    }
    return isEaten;
  }

  private void drawContents(Canvas canvas) {
    // The position arrays passed to drawBitmapAtSeconds are filled here on every call, even when
    // the item is hidden. The square-watch dot layout below reads them, so these draws must come
    // before it.
    // The cherry sits at 60 s, the same point as the path start, so it is hidden during the intro.
    drawBitmapAtSeconds(canvas, mCherryBitmap, CHERRY_POSITION_SECONDS, mCherryPosition);
      drawBitmapAtSeconds(canvas,
          mOrangeBitmap, ORANGE_POSITION_SECONDS, mOrangePosition, ORANGE_POSITION_SECONDS,
          mOrangeOffsetX,
          mOrangeOffsetY);
      drawBitmapAtSeconds(canvas,
          mStrawberryBitmap, STRAWBERRY_POSITION_SECONDS, mStrawberryPosition,
          STRAWBERRY_POSITION_SECONDS, 0f, mStrawberryOffsetY);
      drawBitmapAtSeconds(canvas, mAppleBitmap, APPLE_POSITION_SECONDS, mApplePosition,
          APPLE_POSITION_SECONDS, 0f, mAppleOffsetY);
      // With the counter modulo 6, the pellets are hidden from a frame at 0 until the frame at 2,
      // so they are hidden for 2 of every 6 frames and produce the blinking.
      if (mFrameCounter % POWER_PELLET_FLASH_INTERVAL == 0) {
        mPowerPelletsHidden = true;
      }
      if (mFrameCounter % POWER_PELLET_FLASH_INTERVAL == 2) {
        mPowerPelletsHidden = false;
      }
      if (!mPowerPelletsHidden) {
        drawBitmapAtSeconds(canvas, mPowerPelletBitmap,
            mPowerPelletAt5SecondsPosition,
            mPowerPelletAt5Seconds, 5f, mPowerPelletAt5OffsetX, mPowerPelletAt5OffsetY);
        drawBitmapAtSeconds(canvas, mPowerPelletBitmap,
            mPowerPelletAt20SecondsPosition,
            mPowerPelletAt20Seconds, 20f, mPowerPelletAt20OffsetX, mPowerPelletAt20OffsetY);
        drawBitmapAtSeconds(canvas, mPowerPelletBitmap,
            mPowerPelletAt35SecondsPosition,
            mPowerPelletAt35Seconds, 35f, 0f, mPowerPelletAt35OffsetY);
        drawBitmapAtSeconds(canvas, mPowerPelletBitmap,
            mPowerPelletAt50SecondsPosition,
            mPowerPelletAt50Seconds, 50f, 0f, 0f);
      }
      // The fourth argument is the ghost's spot on the path, and the fifth is the whole second at
      // which it counts as eaten.
      drawBitmapAtSeconds(canvas, getRedGhostBitmap(),
          mRedGhostPositionSeconds, mRedGhostPosition, 10f, mRedGhostOffsetX, 0f);
      drawBitmapAtSeconds(canvas, getPinkGhostBitmap(),
          mPinkGhostPositionSeconds, mPinkGhostPosition, 25f, 0f, mPinkGhostOffsetY);
      drawBitmapAtSeconds(canvas, getBlueGhostBitmap(),
          mBlueGhostPositionSeconds, mBlueGhostPosition, 40f, 0f, mBlueGhostOffsetY);
      drawBitmapAtSeconds(canvas, getOrangeGhostBitmap(),
          mOrangeGhostPositionSeconds, mOrangeGhostPosition, 55f, 0f, 0f);
      // On round watches the 48 dots come from fixed per-dot seconds. On square watches they are
      // laid out relative to the fruit, pellets and ghosts drawn above.
      if (isRound()) {
        int smallDotIndex = 0;
        for (float dotSecond : getAllSmallDotsPositionsRound()) {
          // The dot list and mSmallDotsPositions must both hold 48 entries, or get() goes out of
          // range.
          drawBitmapAtSeconds(canvas, mDotBitmap, dotSecond, mSmallDotsPositions.get(smallDotIndex));
          smallDotIndex++;
        }
      } else {
        drawSmallDotsInBetweenFruitPowerPelletsAndGhosts(canvas);
      }

      //Pac-Man's position along the path follows the current second
      float distanceAlongPath = getDistanceAlongPath(WatchTime.getCurrentTime().getSecond());
      mPathMeasure.getPosTan(distanceAlongPath, mPacmanPosition, mPacmanPositionTan);
      mPacmanRotationMatrix.reset();
      //calculate the angle we need to turn pac man when he goes around the corner
      //since when going from the vertical section to the horizontal we have ensure the
      //bitmap rotates 90 degrees
      float angle = (float) ((Math.atan2(mPacmanPositionTan[1], mPacmanPositionTan[0]) * 180) /
          Math.PI);
      // Moves the bitmap centre to the origin first, so the rotation turns it about its own centre
      // before it is placed on the path.
      int halfWidth = mPacmanBitmaps[0].getWidth() / 2;
      int halfHeight = mPacmanBitmaps[0].getHeight() / 2;
      mPacmanRotationMatrix.setTranslate(-halfWidth, -halfHeight);
      mPacmanRotationMatrix.postRotate(angle, 0f, 0f);
      if (isRound()) {
        mPacmanRotationMatrix.postTranslate(mPacmanPosition[0], mPacmanPosition[1]);
      } else {
        float xToDraw = mPacmanPosition[0];
        float yToDraw = mPacmanPosition[1];
        // Brings the angle into 0 to 360 so the bands below can be tested with plain comparisons.
        while (angle < 0f) {
          angle += 360f;
        }
        // On square watches one coordinate is snapped to the dot row or column for the current
        // edge. These values are written by drawSmallDotsInBetweenFruitPowerPelletsAndGhosts
        // earlier in the same frame, in the order top, right, bottom, left. The bands leave
        // ten-degree gaps near each corner, where the other coordinate is snapped instead.
        if (angle < 80f || angle > 280f) {
          //going across the top (going right)
         yToDraw = mReferenceDotPositions[0];
        } else if (angle < 170f) {
          //going down the right side
          xToDraw = mReferenceDotPositions[1];
        } else if (angle < 260f) {
          //going across the bottom (going left)
          yToDraw = mReferenceDotPositions[2];
        } else {
          //going up the left side
          xToDraw = mReferenceDotPositions[3];
        }
        mPacmanRotationMatrix.postTranslate(xToDraw, yToDraw);
      }
      // The Pac-Man frames cycle through a four-entry array, one frame per draw.
      canvas.drawBitmap(mPacmanBitmaps[mPacmanImageIndex], mPacmanRotationMatrix, mPacmanPaint);
      mPacmanImageIndex++;
      if (mPacmanImageIndex >= mPacmanBitmaps.length) {
        mPacmanImageIndex = 0;
      }

      // The dying frame count starts at 5 and advances while the animation runs. It resets when it
      // reaches 40, so a run covers counts 5 to 39. getDyingGhostFrame takes the count modulo 8,
      // so the frames loop rather than play once.
      if (mDyingGhostAnimation) {
        mDyingGhostFrameCount++;
      }
      if (mDyingGhostFrameCount >= 40) {
        mDyingGhostAnimation = false;
        mDyingGhostFrameCount = 5;
      }
      // This is true for every frame during seconds 10, 25 and 40, so the animation keeps being
      // re-armed throughout that second.
      if (isFinishedEatingAGhost()) {
        mDyingGhostAnimation = true;
      }

      // One shared index is used for all ghost arrays, and it wraps using the red ghost array
      // length. Every ghost array, including mFrightenedGhostBitmaps, must therefore have at least
      // that many entries.
      mGhostImageIndex++;

      if (mGhostImageIndex >= mRedGhostBitmaps.length) {
        mGhostImageIndex = 0;
      }
      mFrameCounter++;
      // The counter runs from 0 to 30, which is 31 values, and is then reset.
      if (mFrameCounter > FRAMES_PER_SECOND) {
        mFrameCounter = 0;
      }
    }

  /**
   * The dot arrays give positions in seconds along the round path, four dots for each gap between
   * sprites. Within a section the dots are spaced about 0.666 s apart.
   */
  private Float[] mSmallDotsCherryToPowerPellet = {
      3.5288079f, 2.8629951f, 2.1971822f, 1.5313694f
  };

  private Float[] mSmallDotsPowerPelletToRedGhost = {
      8.505758f, 7.906527f, 7.240714f, 6.5749016f
  };

  private Float[] mSmallDotsRedGhostToOrange = {
      13.615871f, 12.950059f, 12.284246f, 11.618433f
  };

  private Float[] mSmallDotsOrangeToPowerPellet = {
      16.495514f, 17.161327f, 17.827139f, 18.49295f
  };


  private Float[] mSmallDotsPowerPelletToPinkGhost = {
      23.386675f, 22.720861f, 22.05505f, 21.389236f
  };

  private Float[] mSmallDotsPinkGhostToStrawberry = {
      28.430206f, 27.764395f, 27.098581f, 26.432768f
  };

  private Float[] mSmallDotsStrawberryToPowerPellet = {
      33.56723f, 32.90142f, 32.158764f, 31.49295f
  };

  private Float[] mSmallDotsPowerPelletToBlueGhost = {
      38.610764f, 37.94495f, 37.279137f, 36.613327f
  };

  private Float[] mSmallDotsBlueGhostToApple = {
      41.58001f, 42.245823f, 42.911636f, 43.577446f
  };

  private Float[] mSmallDotsAppleToPowerPellet = {
      48.381565f, 47.715755f, 47.049942f, 46.38413f
  };

  private Float[] mSmallDotsPowerPelletToOrangeGhost = {
      51.150814f, 51.81663f, 52.48244f, 53.14825f
  };

  private Float[] mSmallDotsOrangeGhostToCherries = {
      58.46863f, 57.80282f, 57.137005f, 56.47119f
  };

  /**
   * Lays out the square-watch dots in screen coordinates, starting from the sprite positions
   * stored earlier in the frame. Each group holds four dots, and each dot disappears at its own
   * whole second. The spacing scales with width: at 320 px wide it is 5 px plus the dot width.
   */
  private void drawSmallDotsInBetweenFruitPowerPelletsAndGhosts(Canvas canvas) {
    float smallDotSpacing = 0.015625f * mWidth + mDotBitmap.getWidth();
    float approxSquarePowerPelletOffset = 0.025f * mWidth;
    float strawberryEdgeToDot = 0.04375f * mWidth;
    float appleEdgeToDot = 0.046875f * mWidth;
    float orangeEdgeToDot = 0.02125f * mWidth;
    float cherryEdgeToDot = 0.025f * mWidth;
    float ghostEdgeToDot = 0.015625f * mWidth;

    //cherries x position
    float xDraw = mCherryPosition[0] + cherryEdgeToDot
        + mCherryBitmap.getWidth() / 2;
    float yDraw = mPowerPelletAt50Seconds[1] - 2f * approxSquarePowerPelletOffset
        - mPowerPelletBitmap.getHeight() / 2
        - 2f * smallDotSpacing;

    //draw four small dots going from the cherries to the power pellet at 5 seconds
    drawDotsAlongX(canvas, smallDotSpacing, xDraw, yDraw, 1, 1);

    xDraw = mPowerPelletAt5Seconds[0] + approxSquarePowerPelletOffset
        + mPowerPelletBitmap.getWidth() / 2;
    // Stored as the top-row centre line that Pac-Man is snapped to.
    mReferenceDotPositions[0] = yDraw + mDotBitmap.getHeight() / 2;
    //small dots going around the corner between the power pellet and the RED ghost
    for(int i = 0; i < NUM_DOTS_PER_SECTION; i++){
      int seconds = 6 + i;
      if(!hasPacmanEatenThisItemAlready(seconds)){
        canvas.drawBitmap(mDotBitmap, xDraw, yDraw, null);
      }
      if(i < 2){
        xDraw += smallDotSpacing;
      } else {
        yDraw += smallDotSpacing;
      }
    }

    //small dots going between the RED ghost and the orange
    yDraw = mRedGhostPosition[1] + ghostEdgeToDot + getRedGhostBitmap().getHeight() / 2;
    drawDotsAlongY(canvas, smallDotSpacing, xDraw, yDraw, 1, 11);
    //small dots going between the orange and the power pellet
    yDraw = mOrangePosition[1]
        + orangeEdgeToDot
        + mOrangeBitmap.getHeight() / 2;
    drawDotsAlongY(canvas, smallDotSpacing, xDraw, yDraw, 1, 16);

    yDraw = mPowerPelletAt20Seconds[1]
        + approxSquarePowerPelletOffset
        + mPowerPelletBitmap.getHeight() / 2;
    //small dots going between the power pellet at 20 seconds and the pink ghost
    mReferenceDotPositions[1] = xDraw + mDotBitmap.getWidth() / 2;
    for(int i = 0; i < NUM_DOTS_PER_SECTION; i++){
      int seconds = 21 + i;
      if(!hasPacmanEatenThisItemAlready(seconds)){
        canvas.drawBitmap(mDotBitmap, xDraw, yDraw, null);
      }
      if(i < 2){
        yDraw += smallDotSpacing;
      } else {
        xDraw -= smallDotSpacing;
      }
    }
    // Stored as the bottom-row centre line, taken after the corner loop has moved down.
    mReferenceDotPositions[2] = yDraw + mDotBitmap.getHeight() / 2;

    xDraw = mPinkGhostPosition[0]
        - 2f * ghostEdgeToDot
        - getPinkGhostBitmap().getWidth() / 2;
    drawDotsAlongX(canvas, smallDotSpacing, xDraw, yDraw, -1, 26);
    xDraw = mStrawberryPosition[0]
        - mStrawberryBitmap.getWidth() / 2
        - strawberryEdgeToDot;
    drawDotsAlongX(canvas, smallDotSpacing, xDraw, yDraw, -1, 31);
    //small dots going around the corner after the power pellet at 35 seconds
    xDraw = mPowerPelletAt35Seconds[0]
        - 2f * approxSquarePowerPelletOffset
        - mPowerPelletBitmap.getWidth() / 2;
    for(int i = 0; i < NUM_DOTS_PER_SECTION; i++){
      int seconds = 36 + i;
      if(!hasPacmanEatenThisItemAlready(seconds)){
        canvas.drawBitmap(mDotBitmap, xDraw, yDraw, null);
      }
      if(i < 2){
        xDraw -= smallDotSpacing;
      }
      else{
        yDraw -= smallDotSpacing;
      }
    }
    // Stored as the left-column centre line, taken after the corner loop has moved left.
    mReferenceDotPositions[3] = xDraw + mDotBitmap.getWidth() / 2;
    yDraw = mBlueGhostPosition[1]
        - 3f * ghostEdgeToDot
        - getBlueGhostBitmap().getHeight() / 2;
    drawDotsAlongY(canvas, smallDotSpacing, xDraw, yDraw, -1, 41);
    yDraw = mApplePosition[1]
        - appleEdgeToDot
        - mAppleBitmap.getHeight() / 2;
    drawDotsAlongY(canvas, smallDotSpacing, xDraw, yDraw, -1, 46);

    yDraw = mPowerPelletAt50Seconds[1]
        - 2f * approxSquarePowerPelletOffset
        - mPowerPelletBitmap.getHeight() / 2;
    for(int i = 0; i < NUM_DOTS_PER_SECTION; i++){
      int seconds = 51 + i;
      if(!hasPacmanEatenThisItemAlready(seconds)){
        canvas.drawBitmap(mDotBitmap, xDraw, yDraw, null);
      }
      if(i < 2){
        yDraw -= smallDotSpacing;
      }
      else{
        xDraw += smallDotSpacing;
      }
    }
    //small dots going from the orange ghost to the cherries
    xDraw = mOrangeGhostPosition[0]
        + ghostEdgeToDot
        + getOrangeGhostBitmap().getWidth() / 2;
    drawDotsAlongX(canvas, smallDotSpacing, xDraw, yDraw, 1, 56);
  }

  /**
   * Draws four dots in a row from xDraw, spaced dotSpacing apart. The direction is +1 for
   * rightward or -1 for leftward, and the dots are eaten at consecutive seconds starting at the
   * given second.
   */
  private void drawDotsAlongX(Canvas canvas, float dotSpacing, float xDraw, float yDraw,
                              int direction, int secondsToBeginWatchingDisappearing) {
    int seconds = secondsToBeginWatchingDisappearing;
    for(int i = 0; i < NUM_DOTS_PER_SECTION; i++){
      if(!hasPacmanEatenThisItemAlready(seconds)){
        canvas.drawBitmap(mDotBitmap, xDraw, yDraw, null);
      }
      seconds++;
      xDraw += direction * dotSpacing;
    }
  }

  /**
   * The same as drawDotsAlongX but along y, with +1 meaning downward.
   */
  private void drawDotsAlongY(Canvas canvas, float dotSpacing, float xDraw, float yDraw,
                              int direction, int secondsToBeginWatchingDisappearing) {
    int seconds = secondsToBeginWatchingDisappearing;
    for(int i = 0; i < NUM_DOTS_PER_SECTION; i++){
      if(!hasPacmanEatenThisItemAlready(seconds)){
        canvas.drawBitmap(mDotBitmap, xDraw, yDraw, null);
      }
      seconds++;
      yDraw += direction * dotSpacing;
    }
  }

  /**
   * Assumes mDyingGhostBitmaps has eight entries.
   */
  private Bitmap getDyingGhostFrame() {
    return mDyingGhostBitmaps[mDyingGhostFrameCount % 8];
  }

  /**
   * Priority order: dying frames first, then frightened frames while any pellet window is active,
   * then the ghost's own frames.
   */
  private Bitmap getPinkGhostBitmap() {
    if (mDyingGhostAnimation) {
      return getDyingGhostFrame();
    } else if (hasEatenPowerPellet()) {
      return mFrightenedGhostBitmaps[mGhostImageIndex];
    } else {
      return mPinkGhostBitmaps[mGhostImageIndex];
    }
  }

  private Bitmap getOrangeGhostBitmap() {
    if (mDyingGhostAnimation) {
      return getDyingGhostFrame();
    } else if (hasEatenPowerPellet()) {
      return mFrightenedGhostBitmaps[mGhostImageIndex];
    } else {
      return mOrangeGhostBitmaps[mGhostImageIndex];
    }
  }
  private Bitmap[] mFrightenedGhostBitmaps;

  private Bitmap getBlueGhostBitmap() {
    if (mDyingGhostAnimation) {
      return getDyingGhostFrame();
    } else if (hasEatenPowerPellet()) {
      return mFrightenedGhostBitmaps[mGhostImageIndex];
    } else {
      return mBlueGhostBitmaps[mGhostImageIndex];
    }
  }

  private Bitmap getRedGhostBitmap() {
    if (mDyingGhostAnimation) {
      return getDyingGhostFrame();
    } else if (hasEatenPowerPellet()) {
      return mFrightenedGhostBitmaps[mGhostImageIndex];
    } else {
      return mRedGhostBitmaps[mGhostImageIndex];
    }
  }

  private boolean isFinishedEatingAGhost() {
    float seconds = WatchTime.getCurrentTime().getSecond();
    return seconds == 10f || seconds == 25f || seconds == 40f;
  }

  /**
   * True for every ghost whenever any one window is active, so all four ghosts turn frightened
   * together.
   */
  private boolean hasEatenPowerPellet() {
    return isEatingRed() || isEatingPink() || isEatingBlue() || isEatingOrange();
  }

  /**
   * Both ends are inclusive, so second 55, when the orange ghost is reached, still counts.
   */
  private boolean isEatingOrange() {
    float seconds = WatchTime.getCurrentTime().getSecond();
    return seconds >= 50f && seconds <= 55f;
  }

  private boolean isEatingBlue() {
    float seconds = WatchTime.getCurrentTime().getSecond();
    return seconds >= 35f && seconds <= 40f;
  }

  private boolean isEatingPink() {
    float seconds = WatchTime.getCurrentTime().getSecond();
    return seconds >= 20f && seconds <= 25f;
  }

  private boolean isEatingRed() {
    float seconds = WatchTime.getCurrentTime().getSecond();
    return seconds >= 5f && seconds <= 10f;
  }

  /**
   * Maps a value in seconds (0 to 60) to a distance along the path by splitting the path length
   * into 60 equal parts. For example, with a path length of 800, 15 seconds gives 800 / 60 * 15 =
   * 200. A value of 60 gives the full length, which is the same point as 0 on the closed path.
   */
  private float getDistanceAlongPath(float numberOfSeconds) {
    return (mPathMeasure.getLength() / 60f) * numberOfSeconds;
  }

  /**
   * addCircle starts its clockwise circle at the rightmost point; rotating by -90 degrees about
   * the centre moves that start to the top, so distance 0 along the path is the twelve o'clock
   * position.
   */
  private Path getRoundPath() {
    int wf_center_x = mWidth / 2;
    int wf_center_y = mHeight / 2;
    Matrix matrix = new Matrix();
    matrix.postRotate(-90f, wf_center_x, wf_center_y);
    Path path = new Path();
    path.addCircle(wf_center_x, wf_center_y, mPathRadius, Path.Direction.CW);
    path.transform(matrix);
    path.close();//close the path for the painting effect
    return path;
  }

  /**
   * The square path starts at the top centre and runs clockwise through the right, bottom and left
   * edges, so distance 0 and the full length both land on the top centre, matching the round
   * path's start at the top.
   */
  private Path getSquarePath() {
    int halfWidth = mWidth / 2;
    float rightEdge = halfWidth + mPathRadius;
    float leftEdge = halfWidth - mPathRadius;

    int halfHeight = mHeight / 2;
    float topEdge = halfHeight - mPathRadius;
    float bottomEdge = halfHeight + mPathRadius;
    Path watchPath = new Path();
    watchPath.moveTo(halfWidth, topEdge); //start from top edge center of watch face

    watchPath.lineTo(rightEdge, topEdge);//draw to right top corner
    watchPath.lineTo(rightEdge, bottomEdge);//draw to right bottom corner
    watchPath.lineTo(leftEdge, bottomEdge);//draw to left bottom corner
    watchPath.lineTo(leftEdge, topEdge);//draw to left top corner
    watchPath.close();//close the path for the painting effect
    return watchPath;
  }

  private void drawCenteredTime(Canvas canvas) {
    int x = mWidth / 2;
    // Subtracting half of (descent + ascent) moves the baseline so the text is centred vertically
    // on the screen middle.
    int y =
        (int) ((mHeight / 2) - ((mTimeStampPaint.descent() + mTimeStampPaint.ascent()) / 2));
    canvas.drawText(getTimeString(), x, y, mTimeStampPaint);
  }

  private String getTimeString() {
    return WatchTime.getCurrentTime().getFormattedHourText(this)
        + ":" + TimeHelper.getTwoDigitNumber(WatchTime.getCurrentTime().getMinute());
  }

  @Override
  public void onSizeChanged(Rect bounds) {
    mWidth = bounds.width();
    mHeight = bounds.height(); // screen metrics

    if (isRound()) {
      //ghost positions on round watches
      mRedGhostPositionSeconds = RED_GHOST_POSITION_ROUND;
      mPinkGhostPositionSeconds = PINK_GHOST_POSITION_ROUND;
      mBlueGhostPositionSeconds = BLUE_GHOST_POSITION_ROUND;
      mOrangeGhostPositionSeconds = ORANGE_GHOST_POSITION_ROUND;
      //Power pellet round positions
      mPowerPelletAt5SecondsPosition = POWER_PELLET_AT_5_SECS_POSITION_ROUND;
      mPowerPelletAt20SecondsPosition = POWER_PELLET_AT_20_SECS_POSITION_ROUND;
      mPowerPelletAt35SecondsPosition = POWER_PELLET_AT_35_SECS_POSITION_ROUND;
      mPowerPelletAt50SecondsPosition = POWER_PELLET_AT_50_SECS_POSITION_ROUND;
      //radius of the circle path
      mPathRadius = (mWidth * 0.8125f) / 2f;
      Bitmap pacman1, pacman2, pacman3;
      //Create the bitmaps for all the 'round' resources
      pacman1 = BitmapFactory.decodeResource(getResources(), R.drawable.pacman_pacman1_320ro);
      pacman2 = BitmapFactory.decodeResource(getResources(), R.drawable.pacman_pacman2_320ro);
      pacman3 = BitmapFactory.decodeResource(getResources(), R.drawable.pacman_pacman3_320ro);
      // The frames play mouth positions 3, 2, 1, 2, so the animation opens and closes without a
      // jump.
      mPacmanBitmaps = new Bitmap[] {
          pacman3, pacman2, pacman1, pacman2
      };

      Bitmap redghost1, redghost2;
      redghost1 = BitmapFactory.decodeResource(getResources(), R.drawable.pacman_redghost_1_320ro);
      redghost2 = BitmapFactory.decodeResource(getResources(), R.drawable.pacman_redghost_2_320ro);
      // Each ghost frame is listed twice, so it changes every second draw.
      mRedGhostBitmaps = new Bitmap[] {
          redghost1, redghost1, redghost2, redghost2
      };

      Bitmap blueghost1, blueghost2;
      blueghost1 = BitmapFactory.decodeResource(getResources(), R.drawable.pacman_blueghost_1_320ro);
      blueghost2 = BitmapFactory.decodeResource(getResources(), R.drawable.pacman_blueghost_2_320ro);
      mBlueGhostBitmaps = new Bitmap[] {
          blueghost1, blueghost1, blueghost2, blueghost2
      };

      Bitmap orangeghost1, orangeghost2;
      orangeghost1 = BitmapFactory.decodeResource(getResources(), R.drawable.pacman_yellowghost_1_320ro);
      orangeghost2 = BitmapFactory.decodeResource(getResources(), R.drawable.pacman_yellowghost_2_320ro);
      mOrangeGhostBitmaps = new Bitmap[] {
          orangeghost1, orangeghost1, orangeghost2, orangeghost2
      };

      Bitmap pinkghost1, pinkghost2;
      pinkghost1 = BitmapFactory.decodeResource(getResources(), R.drawable.pacman_pinkghost_1_320ro);
      pinkghost2 = BitmapFactory.decodeResource(getResources(), R.drawable.pacman_pinkghost_2_320ro);
      mPinkGhostBitmaps = new Bitmap[] {
          pinkghost1, pinkghost1, pinkghost2, pinkghost2
      };
      Bitmap dieghost1, dieghost2, dieghost3, dieghost4;
      dieghost1 = BitmapFactory.decodeResource(getResources(), R.drawable.pacman_dieghost1_320ro);
      dieghost2 = BitmapFactory.decodeResource(getResources(), R.drawable.pacman_dieghost2_320ro);
      dieghost3 = BitmapFactory.decodeResource(getResources(), R.drawable.pacman_dieghost3_320ro);
      dieghost4 = BitmapFactory.decodeResource(getResources(), R.drawable.pacman_dieghost4_320ro);
      mDyingGhostBitmaps = new Bitmap[] {
          dieghost1, dieghost1, dieghost2, dieghost2, dieghost3, dieghost3, dieghost4, dieghost4
      };
      // The frightened ghost reuses the first two dying frames.
      mFrightenedGhostBitmaps = new Bitmap[] {
          dieghost1, dieghost1, dieghost2, dieghost2
      };
      mCherryBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.pacman_cherry320ro);
      mOrangeBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.pacman_orange320ro);
      mStrawberryBitmap =
          BitmapFactory.decodeResource(getResources(), R.drawable.pacman_strawberry320ro);
      mAppleBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.pacman_apple320ro);
      mPowerPelletBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.pacman_power320ro);
      mDotBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.pacman_small320ro);

      //The cage bitmaps for the intro animation
      mCageBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.pacman_cage1_320);
      mCageWhiteBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.pacman_cage2_320);

      mTimeStampPaint.setTextSize(30f);
    } else { //will be rectangle & square
      //ghost positions (static)
      mRedGhostPositionSeconds = 9.887319f;
      mPinkGhostPositionSeconds = 25f;
      mBlueGhostPositionSeconds = 39.58864f;
      mOrangeGhostPositionSeconds = 54.92943f;

      //Power pellet square positions
      mPowerPelletAt5SecondsPosition = POWER_PELLET_AT_5_SECS_POSITION_SQUARE;
      mPowerPelletAt20SecondsPosition = POWER_PELLET_AT_20_SECS_POSITION_SQUARE;
      mPowerPelletAt35SecondsPosition = POWER_PELLET_AT_35_SECS_POSITION_SQUARE;
      mPowerPelletAt50SecondsPosition = POWER_PELLET_AT_50_SECS_POSITION_SQUARE;
      // On square watches the square's half side is 83.125 percent of half the width; at 320 px
      // this is 133 px.
      mPathRadius = (mWidth * 0.83125f) / 2f;

      // The offsets are given in design pixels at 320 px and scaled to the real width. For
      // example, -4 at 280 px becomes -3.5 px.
      mPowerPelletAt5OffsetX = (mWidth * -2) / DESIGN_SIZE;
      mPowerPelletAt5OffsetY = (mWidth * 1) / DESIGN_SIZE;
      mStrawberryOffsetY = (mWidth * -6) / DESIGN_SIZE;
      mPowerPelletAt35OffsetY = (mWidth * -2) / DESIGN_SIZE;
      mPinkGhostOffsetY = (mWidth * -1) / DESIGN_SIZE;
      mBlueGhostOffsetY = (mWidth * -3) / DESIGN_SIZE;
      mAppleOffsetY = (mWidth * -1) / DESIGN_SIZE;

      mOrangeOffsetX = (mWidth * -4) / DESIGN_SIZE;
      mOrangeOffsetY = (mWidth * -4) / DESIGN_SIZE;

      mPowerPelletAt20OffsetX = (mWidth * -4) / DESIGN_SIZE;
      mPowerPelletAt20OffsetY = (mWidth * -4) / DESIGN_SIZE;

      //offset the red ghost by 4 design pixels on the x axis
      mRedGhostOffsetX = (mWidth * -4) / DESIGN_SIZE;

      // Square screens at least 320 px wide use the 320 assets, and narrower ones use the 280
      // assets with smaller text. The dot layout scales with mWidth either way.
      if (mWidth >= 320) {
        mTimeStampPaint.setTextSize(30f);
        Bitmap pacman1, pacman2, pacman3;
        //Create the bitmaps for all the 'square' resources
        pacman1 = BitmapFactory.decodeResource(getResources(), R.drawable.pacman_pacman1_320sq);
        pacman2 = BitmapFactory.decodeResource(getResources(), R.drawable.pacman_pacman2_320sq);
        pacman3 = BitmapFactory.decodeResource(getResources(), R.drawable.pacman_pacman3_320sq);
        //animation sprites
        mPacmanBitmaps = new Bitmap[] {
            pacman3, pacman2, pacman1, pacman2
        };

        Bitmap redghost1, redghost2;
        redghost1 = BitmapFactory.decodeResource(getResources(), R.drawable.pacman_redghost_1_320sq);
        redghost2 = BitmapFactory.decodeResource(getResources(), R.drawable.pacman_redghost_2_320sq);
        //animation sprite
        mRedGhostBitmaps = new Bitmap[] {
            redghost1, redghost1, redghost2, redghost2
        };

        Bitmap blueghost1, blueghost2;
        blueghost1 = BitmapFactory.decodeResource(getResources(), R.drawable.pacman_blueghost_1_320sq);
        blueghost2 = BitmapFactory.decodeResource(getResources(), R.drawable.pacman_blueghost_2_320sq);
        //animation sprite
        mBlueGhostBitmaps = new Bitmap[] {
            blueghost1, blueghost1, blueghost2, blueghost2
        };

        Bitmap orangeghost1, orangeghost2;
        orangeghost1 = BitmapFactory.decodeResource(getResources(), R.drawable.pacman_yellowghost_1_320sq);
        orangeghost2 = BitmapFactory.decodeResource(getResources(), R.drawable.pacman_yellowghost_2_320sq);
        //animation sprite
        mOrangeGhostBitmaps = new Bitmap[] {
            orangeghost1, orangeghost1, orangeghost2, orangeghost2
        };

        Bitmap pinkghost1, pinkghost2;
        pinkghost1 = BitmapFactory.decodeResource(getResources(), R.drawable.pacman_pinkghost_1_320sq);
        pinkghost2 = BitmapFactory.decodeResource(getResources(), R.drawable.pacman_pinkghost_2_320sq);
        //animation sprite
        mPinkGhostBitmaps = new Bitmap[] {
            pinkghost1, pinkghost1, pinkghost2, pinkghost2
        };
        Bitmap dieghost1, dieghost2, dieghost3, dieghost4;
        dieghost1 = BitmapFactory.decodeResource(getResources(), R.drawable.pacman_dieghost1_320sq);
        dieghost2 = BitmapFactory.decodeResource(getResources(), R.drawable.pacman_dieghost2_320sq);
        dieghost3 = BitmapFactory.decodeResource(getResources(), R.drawable.pacman_dieghost3_320sq);
        dieghost4 = BitmapFactory.decodeResource(getResources(), R.drawable.pacman_dieghost4_320sq);
        //animation sprite
        mDyingGhostBitmaps = new Bitmap[] {
            dieghost1, dieghost1, dieghost2, dieghost2, dieghost3, dieghost3, dieghost4, dieghost4
        };
        mFrightenedGhostBitmaps = new Bitmap[] {
            dieghost1, dieghost1, dieghost2, dieghost2
        };
        mCherryBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.pacman_cherry320sq);
        mOrangeBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.pacman_orange320sq);
        mStrawberryBitmap =
            BitmapFactory.decodeResource(getResources(), R.drawable.pacman_strawberry320sq);
        mAppleBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.pacman_apple320sq);
        mPowerPelletBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.pacman_power320sq);
        mDotBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.pacman_small320sq);
        //cage bitmaps
        mCageBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.pacman_cage1_320);
        mCageWhiteBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.pacman_cage2_320);
      } else { //smaller than 320 wide
        mTimeStampPaint.setTextSize(26f);
        Bitmap pacman1, pacman2, pacman3;
        //Create the bitmaps for all the 'square' resources
        pacman1 = BitmapFactory.decodeResource(getResources(), R.drawable.pacman_pacman1_280sq);
        pacman2 = BitmapFactory.decodeResource(getResources(), R.drawable.pacman_pacman2_280sq);
        pacman3 = BitmapFactory.decodeResource(getResources(), R.drawable.pacman_pacman3_280sq);
        //animation sprites
        mPacmanBitmaps = new Bitmap[] {
            pacman3, pacman2, pacman1, pacman2
        };

        Bitmap redghost1, redghost2;
        redghost1 = BitmapFactory.decodeResource(getResources(), R.drawable.pacman_redghost_1_280sq);
        redghost2 = BitmapFactory.decodeResource(getResources(), R.drawable.pacman_redghost_2_280sq);
        //animation sprite
        mRedGhostBitmaps = new Bitmap[] {
            redghost1, redghost1, redghost2, redghost2
        };

        Bitmap blueghost1, blueghost2;
        blueghost1 = BitmapFactory.decodeResource(getResources(), R.drawable.pacman_blueghost_1_280sq);
        blueghost2 = BitmapFactory.decodeResource(getResources(), R.drawable.pacman_blueghost_2_280sq);
        //animation sprite
        mBlueGhostBitmaps = new Bitmap[] {
            blueghost1, blueghost1, blueghost2, blueghost2
        };

        Bitmap orangeghost1, orangeghost2;
        orangeghost1 = BitmapFactory.decodeResource(getResources(), R.drawable.pacman_yellowghost_1_280sq);
        orangeghost2 = BitmapFactory.decodeResource(getResources(), R.drawable.pacman_yellowghost_2_280sq);
        //animation sprite
        mOrangeGhostBitmaps = new Bitmap[] {
            orangeghost1, orangeghost1, orangeghost2, orangeghost2
        };

        Bitmap pinkghost1, pinkghost2;
        pinkghost1 = BitmapFactory.decodeResource(getResources(), R.drawable.pacman_pinkghost_1_280sq);
        pinkghost2 = BitmapFactory.decodeResource(getResources(), R.drawable.pacman_pinkghost_2_280sq);
        //animation sprite
        mPinkGhostBitmaps = new Bitmap[] {
            pinkghost1, pinkghost1, pinkghost2, pinkghost2
        };

        Bitmap dieghost1, dieghost2, dieghost3, dieghost4;
        dieghost1 = BitmapFactory.decodeResource(getResources(), R.drawable.pacman_dieghost1_280sq);
        dieghost2 = BitmapFactory.decodeResource(getResources(), R.drawable.pacman_dieghost2_280sq);
        dieghost3 = BitmapFactory.decodeResource(getResources(), R.drawable.pacman_dieghost3_280sq);
        dieghost4 = BitmapFactory.decodeResource(getResources(), R.drawable.pacman_dieghost4_280sq);
        //animation sprite
        mDyingGhostBitmaps = new Bitmap[] {
            dieghost1, dieghost1, dieghost2, dieghost2, dieghost3, dieghost3, dieghost4, dieghost4
        };
        mFrightenedGhostBitmaps = new Bitmap[] {
            dieghost1, dieghost1, dieghost2, dieghost2
        };
        mCherryBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.pacman_cherry280sq);
        mOrangeBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.pacman_orange280sq);
        mStrawberryBitmap =
            BitmapFactory.decodeResource(getResources(), R.drawable.pacman_strawberry280sq);
        mAppleBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.pacman_apple280sq);
        mPowerPelletBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.pacman_power280sq);
        mDotBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.pacman_small280sq);

        //cage bitmaps
        mCageBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.pacman_cage1_280);
        mCageWhiteBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.pacman_cage2_280);
      }
    }
  }

  @Override
  public void onWatchModeChanged(WatchMode watchMode) {
    mWatchMode = watchMode;
  }
}
