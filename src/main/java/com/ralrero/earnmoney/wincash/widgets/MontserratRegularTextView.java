/*
 * TextView that draws its text in Montserrat Regular, loaded from the app's assets. Each of the
 * three constructors calls initTypeface after super, so the font applies whether the view is built
 * in code or inflated from XML, with or without a default style.
 */
package com.ralrero.earnmoney.wincash.widgets;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * MontserratRegularTextView TextView for Montserrat Regular font
 */
@SuppressLint("AppCompatCustomView")
public class MontserratRegularTextView extends TextView {

    public MontserratRegularTextView(Context context) {

        super(context);
        initTypeface(context);
    }

    public MontserratRegularTextView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        initTypeface(context);
    }

    public MontserratRegularTextView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        initTypeface(context);
    }

    public final void initTypeface(Context context) {
        String font = "fonts/Montserrat-Regular.ttf";
        // The font file is read from assets on every call, so each new instance loads it again,
        // and the result replaces any typeface set through XML attributes.
        setTypeface(Typeface.createFromAsset(getContext().getAssets(), font));
    }
}
