/*
 * Provides a bold white section title on a vertical gradient that runs from blue at the top to
 * dark blue at the bottom, with both colors read from the app's color resources.
 */
package com.caldevik.widgets.views;

import android.app.Activity;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.widget.TextView;

import com.caldevik.R;

public class SectionHeader extends TextView {

    /**
     * The Activity is used only to read resources, and the text is set once, here.
     */
    public SectionHeader(Activity context, String headerText) {
        super(context);

        int colorBlue = context.getResources().getColor(R.color.blue);
        int colorDarkBlue = context.getResources().getColor(R.color.dark_blue);
        int colorWhite = context.getResources().getColor(R.color.white);
        
        // gradient background
        GradientDrawable backgroundGradient = new GradientDrawable(
                GradientDrawable.Orientation.TOP_BOTTOM,
                new int[] {colorBlue, colorDarkBlue});
        setBackgroundDrawable(backgroundGradient);
        
        // text
        setText(headerText);
        setTextColor(colorWhite);
        setPadding(5, 5, 5, 5);

        setTypeface(Typeface.DEFAULT_BOLD);
    }
}
