/*
 * Counts fully transparent mask pixels in a rectangle on a worker thread and returns their share.
 * On the main thread it stores that share as the view's progress and informs the reveal listener.
 * The view keeps a count of pending tasks, which this task lowers when its background work ends.
 */
package com.ralrero.earnmoney.wincash.tasks;

import android.graphics.Color;
import android.os.AsyncTask;

import com.ralrero.earnmoney.wincash.widgets.ScratchTextView;

/**
 * Measures, off the main thread, how much of the mask over the text bounds is cleared. The
 * arguments are left, top, width and height. The view's listener hears the new share, and hears
 * onRevealed once the text is uncovered.
 */
public class RevealBoundsTask extends AsyncTask<Integer, Void, Float> {

    public final ScratchTextView view;

    public RevealBoundsTask(ScratchTextView view) {
        this.view = view;
    }

    @Override
    public Float doInBackground(Integer... bounds) {
        try {
            // Example: a 100 by 40 area gives 4000 pixels, and 1000 cleared among them gives a
            // share of 0.25.
            int[] pixels = new int[bounds[2] * bounds[3]];
            ScratchTextView.getMaskBitmap(view).getPixels(pixels, 0, bounds[2], bounds[0], bounds[1], bounds[2], bounds[3]);
            int cleared = 0;
            for (int pixel : pixels) {
                // Only alpha 0 counts; a pixel that is only partly scratched stays uncleared.
                if (Color.alpha(pixel) == 0) {
                    cleared++;
                }
            }
            return cleared / (float) pixels.length;
        } finally {
            // The count drops in finally, so it also drops if getPixels throws.
            ScratchTextView.decrementRevealAttempts(view);
        }
    }

    @Override
    public void onPostExecute(Float progress) {
        // A view that was already revealed gets no further callbacks from this task.
        if (view.isRevealed()) {
            return;
        }
        float old = ScratchTextView.getProgress(view);
        ScratchTextView.setProgress(view, progress);
        // onProgress is sent only when the share changed, which saves repeated calls for the same
        // value.
        if (old != progress) {
            ScratchTextView.getRevealListener(view).onProgress(view, progress);
        }
        if (view.isRevealed()) {
            ScratchTextView.getRevealListener(view).onRevealed(view);
        }
    }
}
