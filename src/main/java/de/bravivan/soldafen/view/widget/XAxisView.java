/*
 * Draws a horizontal axis: a tick with a number label at each of four positions, a centered text
 * line set from outside, and a thin strip across the full width. onLayout turns the fixed
 * POSITIONS and the single 50 entry of textScale into pixel x values for the current width, and
 * onDraw reads those values, so nothing is placed before the first layout pass. Colors and text
 * size come from styled attributes and tick sizes from display density, and the four Paint objects
 * are built once in the constructor.
 */
package de.bravivan.soldafen.view.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;

import androidx.core.content.ContextCompat;

import styles.ColorIds;
import styles.SwipeRefreshStyleable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import display.DisplayDimensions;

public class XAxisView extends View {

    /**
     * POSITIONS and LABELS pair by index: drawLabels reads LABELS[i] for the i-th mapped position,
     * so LABELS needs an entry for each one.
     */
    private static final Float[] POSITIONS = new Float[] { 0F, 37.25F, 62.5F, 100F };
    private static final String[] LABELS = new String[]{ "60", "90", "110", "140" };

    private final AxisScale positionScale = new AxisScale(Arrays.asList(POSITIONS));
    private final AxisScale textScale = new AxisScale(Collections.singletonList(50F));

    private final int barColor;
    private final int textColor;
    private final int textOffset;
    private final int barWidth;
    private final int barHeight;

    private final float textSize;

    private final RectF barRect = new RectF();

    private final RectF highlightRect = new RectF();


    private Paint barPaint;
    private Paint leftTextPaint;
    private Paint centerTextPaint;
    private Paint rightTextPaint;

    private String text;
    private List<Float> labelPositions = new ArrayList<>();
    private float textX;

    public XAxisView(Context context, AttributeSet attrs) {
        super(context, attrs);

        TypedArray a = context.getTheme().obtainStyledAttributes(attrs, SwipeRefreshStyleable.xAxisView,
                0, 0);
        try {
            barColor = a.getColor(SwipeRefreshStyleable.xAxisViewBarColor, ContextCompat.getColor(context, ColorIds.defaultBarColor));
            textColor = a.getColor(SwipeRefreshStyleable.xAxisViewTextColor, ContextCompat.getColor(context, ColorIds.defaultTextColor));
            // getDimension returns the fallback 13 unchanged, so the default is 13 pixels rather
            // than a scaled size.
            textSize = a.getDimension(SwipeRefreshStyleable.xAxisViewTextSize, 13);
            this.text = "";
        } finally {
            a.recycle();
        }

        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        DisplayDimensions displayDimensions = new DisplayDimensions(metrics.density);
        textOffset = displayDimensions.dpToPx(3);
        barWidth = displayDimensions.dpToPx(2);
        barHeight = displayDimensions.dpToPx(9);

        initPaints();
    }

    private void updateHighlight(int scaleAreaWidth) {
        // The strip spans the whole width, is barWidth tall and is centered on the tick height;
        // with barHeight 27 and barWidth 6 it runs from y 10.5 to 16.5.
        highlightRect.set(0, barHeight / 2f - barWidth / 2f, scaleAreaWidth, barHeight / 2f + barWidth / 2f);
    }

    private Paint createBarPaint() {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(barColor);
        paint.setStrokeWidth(barWidth);
        return paint;
    }

    private Paint createTextPaint(Paint.Align align) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(textColor);
        paint.setStrokeWidth(barWidth);
        paint.setTextSize(textSize);
        paint.setTextAlign(align);
        return paint;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Example: a height of 100, barHeight 27, textSize 39 and textOffset 9 give a baseline of
        // 50 - 27 + 39 + 9 = 71.
        float baseline = getHeight() / 2f - barHeight + textSize + textOffset;
        drawLabels(canvas, baseline);
        canvas.drawText(text, textX, baseline, centerTextPaint);
        // Drawn last, so the strip lies over the ticks where they cross it.
        canvas.drawRect(highlightRect, barPaint);
    }


    private void drawLabels(Canvas canvas, float baseline) {
        int size = labelPositions.size();
        for (int i = 0; i < size; i++) {
            float x = labelPositions.get(i);
            barRect.set(x, 0, x + barWidth, barHeight);
            canvas.drawRect(barRect, barPaint);
            // Odd indexes are right-aligned so the text ends at its tick, and even ones are
            // left-aligned so the text starts there; "60" and "110" start at their ticks, while
            // "90" and "140" end at theirs.
            if (isOddIndex(i)) {
                canvas.drawText(LABELS[i], x, baseline, rightTextPaint);
            } else {
                canvas.drawText(LABELS[i], x, baseline, leftTextPaint);
            }
        }
    }

    private void initPaints() {
        barPaint = createBarPaint();
        leftTextPaint = createTextPaint(Paint.Align.LEFT);
        centerTextPaint = createTextPaint(Paint.Align.CENTER);
        rightTextPaint = createTextPaint(Paint.Align.RIGHT);
    }

    private boolean isOddIndex(int i) {
        return (i & 1) != 0;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // -barWidth / 2 is integer division, so a barWidth of 5 passes -2.
        labelPositions = positionScale.map(getWidth(), 0, -barWidth / 2, -barWidth);
        textX = textScale.map(getWidth(), 0, -barWidth / 2, -barWidth).get(0);
        updateHighlight(getWidth());
    }

    /**
     * Only a redraw is needed, since textX depends on the width alone and not on the text.
     */
    public void setText(String text) {
        this.text = text;
        invalidate();
    }
}
