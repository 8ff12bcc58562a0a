/*
 * Lets a ViewPager give every child page the same window insets, instead of letting one child use
 * them up, and returns the smallest system-window inset any child left on each side. The pager's
 * own inset handling runs first, and if that consumes the insets they pass through unchanged. One
 * Rect is reused across calls to hold the running minimum.
 */
package androidx.viewpager.widget;

import android.graphics.Rect;
import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

public class InsetsListener implements OnApplyWindowInsetsListener {

    public final ViewPager pager;
    /**
     * Scratch rect reused on every call; its values only have meaning inside a single
     * onApplyWindowInsets call.
     */
    public final Rect tempInsets;

    public InsetsListener(ViewPager pager) {
        this.pager = pager;
        tempInsets = new Rect();
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat originalInsets) {
        // Lets the pager itself react to the insets before any child sees them.
        WindowInsetsCompat applied = ViewCompat.onApplyWindowInsets(v, originalInsets);
        if (applied.isConsumed()) {
            return applied;
        }

        // Starts from the pager's remaining insets, so a child can only lower a side and never
        // raise it.
        Rect res = tempInsets;
        res.left = applied.getSystemWindowInsetLeft();
        res.top = applied.getSystemWindowInsetTop();
        res.right = applied.getSystemWindowInsetRight();
        res.bottom = applied.getSystemWindowInsetBottom();

        // Keep the smallest inset reported back by any child
        int count = pager.getChildCount();
        for (int i = 0; i < count; i++) {
            // Each child gets the same applied insets rather than what the previous child left.
            // Example: a pager left inset of 24 with children returning 24 and 0 gives a left of
            // 0.
            WindowInsetsCompat childInsets = ViewCompat.dispatchApplyWindowInsets(pager.getChildAt(i), applied);
            res.left = Math.min(childInsets.getSystemWindowInsetLeft(), res.left);
            res.top = Math.min(childInsets.getSystemWindowInsetTop(), res.top);
            res.right = Math.min(childInsets.getSystemWindowInsetRight(), res.right);
            res.bottom = Math.min(childInsets.getSystemWindowInsetBottom(), res.bottom);
        }

        // Only the system-window insets are replaced with the per-side minimum.
        return applied.replaceSystemWindowInsets(res.left, res.top, res.right, res.bottom);
    }
}
