/*
 * Draws text normally, or, while blur is on and the helper has a blur canvas, renders the text
 * into that offscreen canvas and has BlurHelper paint the blurred result onto the real canvas. The
 * helper is configured once at construction and resized on size changes and on every toggle. Text
 * length is capped while blurring.
 */
package de.bravivan.messenger.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import scaling.ScaleCalculator;

import styleables.Attrs;

import blur.BlurCombiner;
import blur.BlurHelper;
import blur.BlurKernel;
import blur.BlurMode;
import blur.BlurPass;
import blur.BlurSource;

/**
 * This class provides a blurry TextView replacement. activate blur by 'setBlurEnabled(true)'
 * and deactivate by 'setBlurEnabled(false)'.
 * The blur radius is read from the view attributes. Default value: 2.0f;
 */
public class BlurrableTextView extends AppCompatTextView {
    private boolean blurEnabled = false;
    private BlurHelper blurHelper = new BlurHelper(
            new BlurSource(),
            new BlurCombiner(new BlurPass(new BlurKernel()), new BlurMode()),
            new BlurPass(new BlurKernel())
    );


    public BlurrableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);

        initBlur(context, attrs);
    }

    /**
     * Extracts blurRadius out of view attributes.
     *
     * @param context An Android context object.
     * @param attrs   The attributes of an XML tag that is inflating the view.
     */
    private void initBlur(final Context context, final AttributeSet attrs) {
        final TypedArray widgetAttributes = context.getTheme().obtainStyledAttributes(attrs,
                Attrs.HighPerformanceBlur, 0, 0);

        final float blurRadius = widgetAttributes.getFloat(0, 2.0f);
        widgetAttributes.recycle();

        setDrawingCacheEnabled(true);

        // propertySize is the calculator's result for one unit at the current density and scaled
        // density. If it returned 2.0, scale would be 0.6 / 2.0 = 0.3.
        final float propertySize = new ScaleCalculator(getResources().getDisplayMetrics().density, getResources().getDisplayMetrics().scaledDensity).calculate(1f);
        final float scale = 0.6f / propertySize;

        blurHelper.configure(scale, blurRadius);
    }

    public boolean isBlurEnabled() {
        return blurEnabled;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Draws normally when blur is off or when the helper has no blur canvas to draw into.
        if (!isBlurEnabled() || blurHelper.getBlurCanvas() == null) {
            super.onDraw(canvas);
        } else {
            // The text must be drawn into the blur canvas before drawBlurred reads from it, so
            // these two steps cannot swap.
            super.onDraw(blurHelper.getBlurCanvas());
            blurHelper.drawBlurred(getContext(), canvas);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        // Resizes the helper only when a dimension actually changed.
        if (w != oldw || h != oldh) {
            blurHelper.updateSize(w, h, blurEnabled);
        }
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {

        // While blurring, text longer than 1000 characters is replaced by its first 999; for
        // example, 1500 characters become 999. setText runs onTextChanged again with the short
        // text, which then reaches super. Exactly 1000 characters passes unchanged.
        if (isBlurEnabled() && text.length() > 1000) {
            setText(text.subSequence(0, 999));
        } else {
            super.onTextChanged(text, start, lengthBefore, lengthAfter);
        }
    }

    public void setBlurEnabled(boolean blurEnabled) {
        this.blurEnabled = blurEnabled;

        if (blurEnabled) {
            // Setting the current text again runs onTextChanged, so text that is already too long
            // is truncated as soon as blur turns on.
            setText(getText());
        }
        // The helper gets the new flag and current size before invalidate redraws through onDraw.
        blurHelper.updateSize(getWidth(), getHeight(), this.blurEnabled);
        invalidate();
    }
}
