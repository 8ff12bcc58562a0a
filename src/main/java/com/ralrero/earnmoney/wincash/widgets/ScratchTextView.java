/*
 * Scratch card text view: the text is drawn first and then covered by a mask bitmap painted with a
 * gradient and a scratch image, and touch strokes erase the mask to expose the text. Touches go
 * from onTouchEvent through startScratch, scratchTo and finishStroke, which burns each segment
 * into the mask and calls startRevealTask. That task gets the text's box and reaches the view's
 * progress, mask, listener and attempt counter through the static accessors. The mask is built in
 * onSizeChanged, so it must exist before any draw or stroke.
 */
package com.ralrero.earnmoney.wincash.widgets;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.playtech.ralrero.scratchtowin.R;
import com.ralrero.earnmoney.wincash.tasks.RevealBoundsTask;

public class ScratchTextView extends AppCompatTextView {
    /**
     * A move of less than 4 px on both axes since the last point adds nothing to the path, which
     * filters out finger jitter.
     */
    private static final int MIN_DX = 4;
    private static final int MIN_DY = 4;
    /**
     * Base unit for the stroke width: initPaints uses a multiplier of 6, so the stroke is 6 * 12 =
     * 72 px wide.
     */
    private static final float STROKE_WIDTH = 12.f;
    public float lastX;

    public float lastY;

    public Paint pathPaint;

    public Paint gradientPaint;

    public Bitmap maskBitmap;

    public float progress;

    public Canvas maskCanvas;

    public Path scratchPath;

    public Paint bitmapPaint;

    public Path circlePath;

    public RevealListener revealListener;
    public BitmapDrawable scratchDrawable;
    /**
     * Counts reveal checks that have been started; startRevealTask stops launching new ones once
     * it passes 1.
     */
    public int revealAttempts = 0;

    public ScratchTextView(final Context context) {
        super(context);
        initPaints();
    }

    public ScratchTextView(final Context context,
                           final AttributeSet attrs) {
        super(context, attrs);
        initPaints();
    }

    public ScratchTextView(final Context context,
                           final AttributeSet attrs,
                           final int defStyle) {
        super(context, attrs, defStyle);
        initPaints();
    }

    // Accessors used by the reveal task
    public static float setProgress(final ScratchTextView view, final float progress) {
        view.progress = progress;
        return progress;
    }

    public static Bitmap getMaskBitmap(final ScratchTextView view) {
        return view.maskBitmap;
    }

    public static int decrementRevealAttempts(final ScratchTextView view) {
        // This is a post-decrement, so it returns the count before lowering it: a count of 2
        // returns 2 and leaves 1.
        return view.revealAttempts--;
    }

    public static float getProgress(final ScratchTextView view) {
        return view.progress;
    }

    public static RevealListener getRevealListener(final ScratchTextView view) {
        return view.revealListener;
    }

    public final void initPaints() {
        circlePath = new Path();

        // STOKE
        pathPaint = new Paint();
        pathPaint.setAntiAlias(true);
        pathPaint.setDither(true);
        pathPaint.setColor(Color.RED);
        pathPaint.setStyle(Paint.Style.STROKE);
        pathPaint.setStrokeJoin(Paint.Join.BEVEL);
        pathPaint.setStrokeCap(Paint.Cap.ROUND);
        //STYLE
        pathPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        setStrokeWidth(6);

        // FILL
        gradientPaint = new Paint();

        scratchPath = new Path();
        bitmapPaint = new Paint(Paint.DITHER_FLAG);
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(),
                R.drawable.img_sratch);
        scratchDrawable = new BitmapDrawable(getResources(),
                bitmap);
    }

    @Override
    public void onDraw(final Canvas canvas) {
        super.onDraw(canvas);
        // The text from super.onDraw lies under the mask, and the stroke in progress is drawn
        // last, on top.
        canvas.drawBitmap(maskBitmap, 0, 0, bitmapPaint);
        canvas.drawPath(scratchPath, pathPaint);
    }

    @Override
    public void onSizeChanged(final int w,
                              final int h,
                              final int oldw,
                              final int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Every size change builds a new mask, so any area already scratched is covered again.
        maskBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        maskCanvas = new Canvas(maskBitmap);

        // we draw the texture here, then finishStroke() will erase this via scratchPath
        // therefore, the user won't actually be redrawing the texture, they will be simply
        // eliminating the already redrawn texture
        final Rect rect = new Rect(0, 0, maskBitmap.getWidth(), maskBitmap.getHeight());
        scratchDrawable.setBounds(rect);
        final int startColor = ContextCompat.getColor(getContext(), R.color.colorStart);
        final int endColor = ContextCompat.getColor(getContext(), R.color.colorEnd);
        // The gradient runs from colorStart at the top to colorEnd at getHeight and is mirrored
        // beyond that; the scratch image is drawn over it, so the gradient shows only where the
        // image is transparent.
        gradientPaint.setShader(
                new LinearGradient(0, 0, 0, getHeight(), startColor, endColor,
                        Shader.TileMode.MIRROR));
        maskCanvas.drawRect(rect, gradientPaint);
        scratchDrawable.draw(maskCanvas);
    }

    @Override
    public boolean onTouchEvent(final android.view.MotionEvent event) {
        final float x = event.getX();
        final float y = event.getY();

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                startScratch(x, y);
                break;
            }
            case MotionEvent.ACTION_MOVE: {
                scratchTo(x, y);
                break;
            }
            case MotionEvent.ACTION_UP: {
                finishStroke();
                break;
            }
            // Other actions, such as cancel, are consumed without a redraw; every branch returns
            // true, so the view keeps getting the rest of the gesture.
            default:
                return true;
        }
        invalidate();
        return true;
    }

    /**
     * Sets the scratch stroke width as a multiple of {@link #STROKE_WIDTH}.
     *
     * @param width stroke width multiplier
     */
    public void setStrokeWidth(final int width) {
        pathPaint.setStrokeWidth(width * STROKE_WIDTH);
    }

    public boolean isRevealed() {
        // This is an exact float comparison, so a progress of 0.999 still counts as unrevealed and
        // reveal checks keep being started.
        return progress == 1.f;
    }

    public int getColor() {
        return pathPaint.getColor();
    }

    public final void startScratch(final float x, final float y) {
        scratchPath.reset();
        scratchPath.moveTo(x, y);
        lastX = x;
        lastY = y;
    }

    public final void scratchTo(final float x, final float y) {
        final float dx = Math.abs(x - lastX);
        final float dy = Math.abs(y - lastY);

        if (dx >= MIN_DX || dy >= MIN_DY) {
            // The stroke is smoothed with a quadratic curve that uses the last point as its
            // control point and ends halfway to the new point. Example: last point (10,10) and new
            // point (20,12) give dx 10 ≥ 4, so the curve ends at (15,11), the last point becomes
            // (20,12), and finishStroke adds the rest of the segment.
            scratchPath.quadTo(lastX, lastY, (x + lastX) / 2, (y + lastY) / 2);
            lastX = x;
            lastY = y;
            finishStroke();
        }
        circlePath.reset();
        circlePath.addCircle(lastX, lastY, 30, Path.Direction.CW);
    }

    public final void finishStroke() {
        // The path is extended to the last point and burned into the mask, then restarted there,
        // so the next segment joins on without redrawing parts already erased.
        scratchPath.lineTo(lastX, lastY);
        maskCanvas.drawPath(scratchPath, pathPaint);
        circlePath.reset();
        scratchPath.reset();
        scratchPath.moveTo(lastX, lastY);
        // This runs after every committed segment and again on touch-up, so a single stroke asks
        // for many reveal checks and relies on the guards in startRevealTask.
        startRevealTask();
    }

    /**
     * method that gets the reveal bounds and calls
     * the revealTask to verify user has reveal set amount.
     */
    @SuppressLint("StaticFieldLeak")
    public final void startRevealTask() {
        if (!isRevealed() && revealListener != null) {
            final int[] textBounds = getTextBounds();
            final int left = textBounds[0];
            final int top = textBounds[1];
            // The bounds come back as right and bottom edges, but the task takes width and height,
            // so left and top are subtracted.
            final int width = textBounds[2] - left;
            final int height = textBounds[3] - top;
            // With the counter at 0 or 1 it is raised and a task is launched; at 2 or more the
            // call returns, so at most two launches happen until the counter is lowered.
            if (revealAttempts > 1) {
                return;
            } else {
                revealAttempts++;
            }

            new RevealBoundsTask(this).execute(left, top, width, height);
        }
    }

    public void setRevealListener(final RevealListener revealListener) {
        this.revealListener = revealListener;
    }

    private int[] getTextBounds() {
        return getRevealBounds(1f);
    }

    public final int[] getRevealBounds(final float reveal) {
        final int paddingLeft = getPaddingLeft();
        final int paddingTop = getPaddingTop();
        final int paddingRight = getPaddingRight();
        final int paddingBottom = getPaddingBottom();

        final int width = getWidth();
        final int height = getHeight();
        final int x = width / 2;
        final int y = height / 2;

        final TextPaint paint = getPaint();
        // measureText sizes the text as one line. The line count must be nonzero because widthPer
        // divides by it, and the count then spreads that width over the lines and stacks the
        // height.
        final int[] bounds = measureText(getText().toString(), paint);
        final int textWidth = bounds[0];
        final int textHeight = bounds[1];
        final int lineCount = getLineCount();
        final int heightTotal = textHeight * lineCount;
        final int widthPer = textWidth / lineCount;
        final int heightReveal;
        // When the stacked text is taller than the view, the reveal height falls back to the space
        // inside the vertical padding; the width below follows the same rule.
        if (heightTotal > height) {
            heightReveal = height - (paddingBottom + paddingTop);
        } else {
            heightReveal = (int) (heightTotal * reveal);
        }

        final int widthReveal;
        if (widthPer > width) {
            widthReveal = width - (paddingLeft + paddingRight);
        } else {
            widthReveal = (int) (widthPer * reveal);
        }

        int left = paddingLeft;
        int top = paddingTop;
        // LEFT and RIGHT both contain the CENTER_HORIZONTAL bit, so they are tested first; TOP and
        // BOTTOM are tested before CENTER_VERTICAL for the same reason. Example: a 400x200 view
        // with one centred line measuring 300x40 gives left 200 - 150 = 50 and top 100 - 20 = 80,
        // so the result is {50, 80, 350, 120}.
        final int gravity = getGravity();
        if ((gravity & Gravity.LEFT) == Gravity.LEFT) {
            // The text is stuck to the left, keep the left padding.
        } else if ((gravity & Gravity.RIGHT) == Gravity.RIGHT) {
            // The text is stuck to the right, adjust the left.
            left = width - paddingRight - widthReveal;
        } else if ((gravity & Gravity.CENTER_HORIZONTAL) == Gravity.CENTER_HORIZONTAL) {
            // The text is centered, adjust the left.
            left = x - widthReveal / 2;
        } else {
            left = 0;
        }
        if ((gravity & Gravity.TOP) == Gravity.TOP) {
            // The text is at top, keep the top padding.
        } else if ((gravity & Gravity.BOTTOM) == Gravity.BOTTOM) {
            // The text is at the bottom, adjust the top.
            top = height - paddingBottom - heightReveal;
        } else if ((gravity & Gravity.CENTER_VERTICAL) == Gravity.CENTER_VERTICAL) {
            // The text is vertically centered, adjust the top.
            top = y - heightReveal / 2;
        } else {
            top = 0;
        }
        final int right = left + widthReveal;
        final int bottom = top + heightReveal;
        return new int[]{
                left, top, right, bottom
        };
    }

    public static int[] measureText(final String text, final Paint paint) {
        final int length = text.length();
        Rect bounds = new Rect();
        paint.getTextBounds(text, 0, length, bounds);
        // Returns extents from the text origin rather than plain sizes. Example: bounds with left
        // 2 and width 100 give 102, and bottom 8 with height 38 gives 46.
        return new int[]{
                bounds.left + bounds.width(),
                bounds.bottom + bounds.height()
        };
    }

    /**
     * Callbacks for progress and for full reveal; the view keeps the listener and hands it out
     * through getRevealListener.
     */
    public interface RevealListener {
        void onProgress(ScratchTextView stv,
                        float progress);

        void onRevealed(ScratchTextView stv);
    }
}
