/*
 * TextView that sets Shrikhand Regular from the app's assets in every constructor, so views
 * created in code and views inflated from layouts, with or without a default style, get the same
 * font.
 */
package com.ralrero.earnmoney.wincash.widgets;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * ShrikhandRegularTextView TextView for Shrikhand Regular font
 */
@SuppressLint("AppCompatCustomView")
public class ShrikhandRegularTextView extends TextView {

    public ShrikhandRegularTextView(Context context) {
        super(context);
        initTypeface();
    }

    public ShrikhandRegularTextView(Context context, AttributeSet attributeSet) {

        super(context, attributeSet);
        initTypeface();
    }

    public ShrikhandRegularTextView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        initTypeface();
    }

    public final void initTypeface() {
        String font = "fonts/Shrikhand-Regular.ttf";
        // This runs after the superclass constructor has applied XML attributes, so it replaces
        // any typeface chosen there, and each instance reads the font file again.
        setTypeface(Typeface.createFromAsset(getContext().getAssets(), font));
    }
}
