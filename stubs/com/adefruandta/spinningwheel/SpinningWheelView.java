package com.adefruandta.spinningwheel;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * Stand-in for the SpinningWheelView library (not served): a wheel of items, one coloured sector
 * each, with the pointer at the top. rotate turns it step by step, slowing down, from a random
 * start, and the listener hears the item that stops under the pointer.
 */
public class SpinningWheelView extends View {

    public static final int[] COLORS = {0xFFEF9A9A, 0xFF90CAF9, 0xFFA5D6A7, 0xFFFFF59D};

    public List<Object> items = new ArrayList<>();
    public OnRotationListener listener;
    public float angle;
    public boolean rotating;
    public final Random random = new Random();
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final RectF bounds = new RectF();

    public SpinningWheelView(Context context) {
        super(context);
    }

    public SpinningWheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setItems(List<?> items) {
        this.items = new ArrayList<>(items);
        invalidate();
    }

    public void setOnRotationListener(OnRotationListener listener) {
        this.listener = listener;
    }

    /**
     * Turns by at most maxAngle degrees every interval ms, less each time, for duration ms.
     */
    public void rotate(final float maxAngle, long duration, final long interval) {
        if (rotating || items.isEmpty()) {
            return;
        }
        rotating = true;
        angle += random.nextFloat() * 360;
        listener.onRotation();
        final int steps = (int) Math.max(1, duration / interval);
        for (int i = 1; i <= steps; i++) {
            final int step = i;
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    angle = (angle + maxAngle * (steps - step + 1) / steps) % 360;
                    invalidate();
                    if (step == steps) {
                        rotating = false;
                        listener.onStopRotation(getSelectedItem());
                    }
                }
            }, interval * i);
        }
    }

    /**
     * The item under the pointer. Item i starts at the top, turned clockwise by i sectors and the angle.
     */
    public Object getSelectedItem() {
        float sector = 360f / items.size();
        int index = (int) (((360 - angle) % 360) / sector);
        return items.get(Math.min(index, items.size() - 1));
    }

    @Override
    public void onDraw(Canvas canvas) {
        if (items.isEmpty()) {
            return;
        }
        float size = Math.min(getWidth(), getHeight());
        bounds.set(0, 0, size, size);
        float sector = 360f / items.size();
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(size / 12);
        for (int i = 0; i < items.size(); i++) {
            float start = -90 + angle + i * sector;
            paint.setColor(COLORS[i % COLORS.length]);
            canvas.drawArc(bounds, start, sector, true, paint);
            double middle = Math.toRadians(start + sector / 2);
            paint.setColor(Color.BLACK);
            canvas.drawText(String.valueOf(items.get(i)), (float) (size / 2 + Math.cos(middle) * size / 3),
                    (float) (size / 2 + Math.sin(middle) * size / 3), paint);
        }
    }

    public interface OnRotationListener<T> {
        void onRotation();

        void onStopRotation(T item);
    }
}
