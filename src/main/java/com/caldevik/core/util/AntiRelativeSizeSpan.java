/*
 * Shrinks text by a proportion and lifts its baseline by a height difference measured from two
 * reference strings; both paint callbacks share one routine so measuring and drawing agree.
 */
package com.caldevik.core.util;

import android.graphics.Rect;
import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

/**
 * Span like {@link android.text.style.RelativeSizeSpan} which scales the text and shifts its baseline
 * by the height difference between the main text and the smaller text.
 */
public class AntiRelativeSizeSpan extends MetricAffectingSpan {

    private final float proportion;
    private final String mainText, smallerText;

    public AntiRelativeSizeSpan(float proportion, String mainText, String smallerText) {
        this.proportion = proportion;
        this.mainText = mainText;
        this.smallerText = smallerText;
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        updateAnyState(ds);
    }

    @Override
    public void updateMeasureState(TextPaint paint) {
        updateAnyState(paint);
    }

    private void updateAnyState(TextPaint tp) {
        Rect bounds = new Rect();
        tp.getTextBounds(mainText, 0, mainText.length(), bounds);
        // top minus bottom is the negative height of the main text at the original size.
        int shiftupText = bounds.top - bounds.bottom;

        // Scaling happens after the main text is measured, so the smaller text is measured at the
        // reduced size.
        tp.setTextSize(tp.getTextSize() * proportion);

        tp.getTextBounds(smallerText, 0, smallerText.length(), bounds);
        int shiftupTinyText = bounds.bottom - bounds.top;
        // Example: main height 40 px, scaled small height 20 px gives -40 + 20 = -20, lifting the
        // text by 20 px and adding to any shift other spans set.
        tp.baselineShift += shiftupText + shiftupTinyText;
    }
}
