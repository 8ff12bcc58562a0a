package app.viewpager;

import android.graphics.Rect;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import b.h.j.D;
import b.h.j.o;
import b.h.j.t;

public class InsetsListener implements o {

    public final ViewPager pager;
    public final Rect tempInsets;

    public InsetsListener(ViewPager pager) {
        this.pager = pager;
        tempInsets = new Rect();
    }

    @Override
    public D a(View v, D originalInsets) {
        D applied = t.b(v, originalInsets);
        if (applied.g()) {
            return applied;
        }

        Rect res = tempInsets;
        res.left = applied.c();
        res.top = applied.e();
        res.right = applied.d();
        res.bottom = applied.b();

        // Keep the smallest inset reported back by any child
        int count = pager.getChildCount();
        for (int i = 0; i < count; i++) {
            D childInsets = t.a(pager.getChildAt(i), applied);
            res.left = Math.min(childInsets.c(), res.left);
            res.top = Math.min(childInsets.e(), res.top);
            res.right = Math.min(childInsets.d(), res.right);
            res.bottom = Math.min(childInsets.b(), res.bottom);
        }

        return applied.a(res.left, res.top, res.right, res.bottom);
    }
}
