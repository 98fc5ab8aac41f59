/*
 * Draws a horizontal axis: a thin indicator bar across the full width, four tick marks with fixed
 * labels, and one caption string. Colors and text size come from styled attributes, with resource
 * defaults. Gap, stroke and tick height come from DisplayDimens. onLayout computes the tick x
 * positions and the caption x from the width through two ValueMapper instances, and onDraw only
 * reads those stored values. Before the first layout the tick list is empty, so no ticks are
 * drawn.
 */
package de.bravivan.messenger.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;

import androidx.core.content.ContextCompat;

import res.Colors;
import res.Styleable;

import display.DisplayDimens;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * View to draw an indicator above the tick numbers
 */
public class XAxisView extends View {

    /**
     * Values and labels are matched by index, so both arrays must keep the same length; drawTicks
     * reads one label for each mapped position.
     */
    private static final Float[] TICK_VALUES = new Float[] { 0f, 37.25f, 62.5f, 100f};
    private static final String[] TICK_LABELS = new String[] { "60", "90", "110", "140" };
    private final ValueMapper tickMapper = new ValueMapper(Arrays.asList(TICK_VALUES));
    /**
     * The caption position comes from this single value; onLayout reads the only result with
     * get(0).
     */
    private final ValueMapper valueMapper = new ValueMapper(Collections.singletonList(50f));


    private String text;

    private final int strokeWidth;
    private final int textGap;
    private final float textSize;
    private final int textColor;
    private final int lineColor;
    private final int tickHeight;

    private Paint leftPaint;
    private Paint rightPaint;
    private Paint centerPaint;
    private Paint linePaint;

    private final RectF tickRect = new RectF();
    private final RectF indicatorRect = new RectF();
    private float textX;

    private List<Float> tickPositions = new ArrayList<>();

    /**
     * instantiate view
     *
     * @param context the view's context
     */
    public XAxisView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray attributes = context.getTheme().obtainStyledAttributes(attrs, Styleable.XAXIS_VIEW, 0, 0);
        try {
            lineColor = attributes.getColor(Styleable.LINE_COLOR, ContextCompat.getColor(context, Colors.AXIS_LINE));
            textColor = attributes.getColor(Styleable.TEXT_COLOR, ContextCompat.getColor(context, Colors.AXIS_TEXT));
            // getDimension returns pixels, so the 13f fallback is used as-is in pixels when the
            // attribute is missing.
            textSize = attributes.getDimension(Styleable.TEXT_SIZE, 13f);
            text = "";
        } finally {
            attributes.recycle();
        }

        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        DisplayDimens displayDimens = new DisplayDimens(displayMetrics.density, displayMetrics.scaledDensity);
        textGap = displayDimens.dp(3);
        strokeWidth = displayDimens.dp(2);
        tickHeight = displayDimens.dp(9);

        initPaints();
    }

    /**
     * The bar is strokeWidth tall and centered on half the tick height; for example, tickHeight 18
     * and strokeWidth 4 give top 7 and bottom 11.
     */
    private void updateIndicator(int width) {
        indicatorRect.set(
                0f,
                (tickHeight / 2f) - (strokeWidth / 2f),
                width,
                (tickHeight / 2f) + (strokeWidth / 2f)
                );
    }

    private Paint createLinePaint() {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(lineColor);
        paint.setStrokeWidth(strokeWidth);
        return paint;
    }

    private Paint createTextPaint(Paint.Align align) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(textColor);
        paint.setStrokeWidth(strokeWidth);
        paint.setTextSize(textSize);
        paint.setTextAlign(align);
        return paint;
    }


    private void drawTicks(Canvas canvas, float y) {
        int tickCount  = tickPositions.size();
        for (int i = 0; i < tickCount; i++) {
            float x = tickPositions.get(i);
            // Each tick starts at its mapped x, extends strokeWidth to the right, and runs from
            // the top down to tickHeight.
            tickRect.set(x, 0f, x +strokeWidth, tickHeight);
            canvas.drawRect(tickRect, linePaint);
            // Even indices (0 and 2) draw left-aligned text starting at the tick; odd indices (1
            // and 3) draw right-aligned text ending at it.
            if (isOddIndex(i)) {
                canvas.drawText(TICK_LABELS[i], x, y, rightPaint);
            } else {
                canvas.drawText(TICK_LABELS[i], x, y, leftPaint);
            }
        }
    }

    // Use bitwise 'and' operation to check for an odd index.
    private boolean isOddIndex(int i) {
        return (i & 1) != 0;
    }

    private void initPaints() {
        linePaint = createLinePaint();
        leftPaint = createTextPaint(Paint.Align.LEFT);
        centerPaint = createTextPaint(Paint.Align.CENTER);
        rightPaint = createTextPaint(Paint.Align.RIGHT);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The tick labels and the caption share one baseline; for example, height 60, tickHeight
        // 18, textSize 13 and textGap 6 give 30 - 18 + 13 + 6 = 31.
        float y = (getHeight() / 2.0f) - tickHeight + textSize + textGap;

        drawTicks(canvas, y);

        canvas.drawText(text, textX, y, centerPaint);

        canvas.drawRect(indicatorRect, linePaint);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // -strokeWidth/2 is integer division, so an odd width rounds toward zero; a width of 5
        // gives -2.
        tickPositions = tickMapper.map(getWidth(), 0, -strokeWidth/2, -strokeWidth);
        textX = valueMapper.map(getWidth(), 0, -strokeWidth/2, -strokeWidth).get(0);
        updateIndicator(getWidth());
    }


    public void setText(String text) {
        this.text = text;
        // Only a redraw is requested, so the caption x stays where the last layout put it.
        invalidate();
    }
}
