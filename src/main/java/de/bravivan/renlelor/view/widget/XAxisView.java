/*
 * Renders a horizontal scale with four labelled ticks at fixed relative positions, a thin bar
 * across the full width, and one text centred at a single marker position. Colours and text size
 * come from styled attributes, and padding, stroke and bar height come from dp conversions in the
 * constructor. onLayout turns the current width into pixel offsets through two PositionCalculator
 * objects and rebuilds the bar rectangle, and onDraw only reads those cached values. setText swaps
 * the centre label and asks for a redraw, so positions change only on a new layout pass.
 */
package de.bravivan.renlelor.view.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;

import androidx.core.content.ContextCompat;

import display.DensityConverter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import resources.ColorRes;
import resources.StyleableAttrs;

/**
 * Draws a horizontal axis with labelled tick marks and a centred marker text.
 */
public class XAxisView extends View {

    /**
     * Tick values run from 0 to 100 and the marker uses a single 50; both lists become pixel
     * offsets in onLayout. TICK_VALUES is static, so it is already set when this instance field
     * reads it.
     */
    private final PositionCalculator tickPositions = new PositionCalculator(Arrays.asList(TICK_VALUES));
    private final PositionCalculator markerPositions = new PositionCalculator(Collections.singletonList(50.0f));

    private Paint barPaint;
    private Paint leftTextPaint;
    private Paint centerTextPaint;
    private Paint rightTextPaint;

    private String label;

    private final int barColor;

    private final int labelColor;

    private final float textSize;

    private final int strokeWidth;

    private final int barHeight;

    private final int labelPadding;

    private final RectF tickRect = new RectF();
    private final RectF markerRect = new RectF();

    private float markerX;

    private List<Float> tickOffsets = new ArrayList<>();

    private static final Float[] TICK_VALUES = new Float[]{0f, 37.25f, 62.5f, 100f};
    /**
     * Labels pair with TICK_VALUES by index, and drawTicks looks them up with the offset index, so
     * both arrays must keep the same length.
     */
    private static final String[] TICK_LABELS = new String[]{"60", "90", "110", "140"};

    public XAxisView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        TypedArray typedArray = context.getTheme().obtainStyledAttributes(attributeSet, StyleableAttrs.xAxisView, 0, 0);
        try {
            barColor = typedArray.getColor(StyleableAttrs.xAxisViewBarColor, ContextCompat.getColor(context, ColorRes.axisBar));
            labelColor = typedArray.getColor(StyleableAttrs.xAxisViewLabelColor, ContextCompat.getColor(context, ColorRes.axisLabel));
            // The fallback of 13 is used as raw pixels without density scaling, unlike the
            // padding, stroke and bar height converted from dp below.
            textSize = typedArray.getDimension(StyleableAttrs.xAxisViewTextSize, 13);
            label = "";
        } finally {
            typedArray.recycle();
        }

        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        DensityConverter dimensionConverter = new DensityConverter(displayMetrics.density);
        labelPadding = dimensionConverter.dpToPxInt(3);
        strokeWidth = dimensionConverter.dpToPxInt(2);
        barHeight = dimensionConverter.dpToPxInt(9);

        // The paints copy barColor, labelColor, textSize and strokeWidth, so they must be built
        // after those fields are set.
        initPaints();
    }

    private void updateMarkerRect(int width) {
        // The bar is strokeWidth thick and centred on half the tick height; with barHeight 9 and
        // strokeWidth 2 it spans y 3.5 to 5.5 across the whole width.
        markerRect.set(0, barHeight / 2f - strokeWidth / 2f, width, barHeight / 2f + strokeWidth / 2f);
    }

    private Paint createBarPaint() {
        Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        barPaint.setColor(barColor);
        barPaint.setStrokeWidth(strokeWidth);

        return barPaint;
    }

    private Paint createTextPaint(Paint.Align align) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(labelColor);
        paint.setStrokeWidth(strokeWidth);
        paint.setTextSize(textSize);
        paint.setTextAlign(align);

        return paint;
    }

    private void drawTicks(Canvas canvas, float textBaseline) {
        int size = tickOffsets.size();

        for (int i = 0; i < size; i++) {
            float position = tickOffsets.get(i);

            // Each tick is a strokeWidth-wide rectangle from the top edge down to barHeight,
            // starting at its computed offset.
            tickRect.set(position, 0, position + strokeWidth, barHeight);
            canvas.drawRect(tickRect, barPaint);

            if (isAlternateIndex(i)) {
                // Odd ticks draw their label to the left of the tick mark.
                canvas.drawText(TICK_LABELS[i], position, textBaseline, rightTextPaint);
            } else {
                // Even ticks draw their label to the right of the tick mark.
                canvas.drawText(TICK_LABELS[i], position, textBaseline, leftTextPaint);
            }
        }
    }

    private void initPaints() {
        barPaint = createBarPaint();

        leftTextPaint = createTextPaint(Paint.Align.LEFT);
        centerTextPaint = createTextPaint(Paint.Align.CENTER);
        rightTextPaint = createTextPaint(Paint.Align.RIGHT);
    }

    private boolean isAlternateIndex(int i) {
        // Tests the lowest bit, so it is true for odd indices, here 1 and 3.
        return (i & 1) != 0;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The baseline sits textSize plus padding below a point barHeight above the vertical
        // centre; with height 40, barHeight 9, textSize 13 and padding 3 it is 20 - 9 + 13 + 3 =
        // 27. Ticks and bar are still drawn from y 0.
        float textBaseline = getHeight() / 2f - barHeight + textSize + labelPadding;
        drawTicks(canvas, textBaseline);
        canvas.drawText(label, markerX, textBaseline, centerTextPaint);
        canvas.drawRect(markerRect, barPaint);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // strokeWidth / 2 is integer division, so a 3 px stroke gives -1, the same as a 2 px
        // stroke. The offsets list is replaced on every layout pass.
        tickOffsets = tickPositions.computePositions(getWidth(), 0, -(strokeWidth / 2), -strokeWidth);
        // The marker calculator holds one value, so its result has a single entry at index 0.
        markerX = markerPositions.computePositions(getWidth(), 0, -(strokeWidth / 2), -strokeWidth).get(0);
        updateMarkerRect(getWidth());
    }

    public void setText(String label) {
        this.label = label;
        // Only a redraw is needed because the label is drawn at the marker position cached by the
        // last layout.
        invalidate();
    }
}
