/*
 * Draws a circular wheel for a Personality and reports touches on its outer segments.
 * setPersonality maps the Personality to WheelData via PersonalityWheelMapper and invalidates;
 * onDraw paints, back to front, a border circle, one wedge per ring sized by the ring value, tick
 * wedges, coloured outer arcs per segment and a centre disc. onLayout has to run before drawing,
 * since it sets viewWidth and outerRadius. onTouchEvent accumulates segment sweep angles the same
 * way drawSegments does and passes the first matching segment id to the listener.
 */
package de.bravivan.messenger.matching_wheel;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.ContextCompat;

import c10.ColorPalette;

import cj.Colors;

import de.bravivan.renlelor.domain.model.Personality;

import display.DisplayDimens;

import ii.ResourceReader;

import java.util.Arrays;
import java.util.List;

import ux.SegmentClickListener;

public class LorreVio extends View {
    /**
     * Colour keys by segment position: segment i uses entry i, so WheelData with more than four
     * segments makes get throw IndexOutOfBoundsException.
     */
    private final static List<Integer> SEGMENT_IDS = Arrays.asList(Colors.segment1, Colors.segment2, Colors.segment3, Colors.segment4);
    private Paint fillPaint;
    private Paint strokePaint;
    private Paint borderPaint;

    private Paint centerPaint;
    private float outerRadius;
    private float viewWidth;

    /**
     * Must stay above centerDiameter: field initialisers run in declaration order, and
     * centerDiameter would otherwise call dimens while it is still null.
     */
    private final DisplayDimens dimens = new DisplayDimens(getResources().getDisplayMetrics().density, getResources().getDisplayMetrics().scaledDensity);

    private final float centerDiameter = dimens.toPx(65f) * 2;
    private RectF ringBounds;
    private WheelData wheelData;
    private SectorHitTester hitTester;
    private SegmentClickListener listener;
    private SegmentColorMapper colorMapper;
    private PersonalityWheelMapper personalityMapper;

    public LorreVio(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaints();
    }

    /**
     * Dp of radius per ring-value unit: the band from the centre disc to half of viewWidth is
     * split into 80 units. For viewWidth 300 dp and centerDiameter 130 dp, (150 - 65) / 80 =
     * 1.0625.
     */
    private float getRingScale() {
        float mapperViewRadius = dimens.toDp(viewWidth) / 2;
        float mapperCenterRadius = dimens.toDp(centerDiameter) / 2;
        return (mapperViewRadius-mapperCenterRadius)/80;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float centerX = (float) getWidth() / 2;
        float centerY = (float) getHeight() / 2;

        canvas.drawCircle(centerX, centerY, outerRadius / 2, borderPaint);

        // Rings, ticks, segments, then the centre disc over them. drawSegments ends by restoring
        // strokePaint to white at width 2, which the next frame's drawRings uses for its outlines.
        drawRings(canvas, wheelData);

        drawTicks(canvas, wheelData);

        drawSegments(canvas, wheelData);

        canvas.drawCircle(centerX, centerY, centerDiameter / 2, centerPaint);
    }

    private void drawSegments(Canvas canvas, WheelData wheelData) {
        float start = 0;
        strokePaint.setStrokeWidth(4);
        for (int i = 0; i < wheelData.getSegments().size(); i++) {
            WheelSegment wheelSegment = wheelData.getSegments().get(i);
            strokePaint.setColor(androidx.core.graphics.a_2.a(colorMapper.colorFor(SEGMENT_IDS.get(i))));
            // start - 90 puts zero at 12 o'clock, as drawArc counts clockwise from 3 o'clock; the
            // +1 and -1 trim one degree off each segment's leading edge, leaving a gap. A
            // 90-degree first segment is drawn from -89 for 89 degrees.
            canvas.drawArc(
                    20, // left
                    20, // top
                    getWidth() - 20, // right
                    getHeight() - 20, // bottom
                    start - 90 + 1, // start angle
                    wheelSegment.getSweepAngle(wheelData.sectorAngle) - 1, // sweep angle
                    false,
                    strokePaint);
            start += wheelSegment.getSweepAngle(wheelData.sectorAngle);
        }
        strokePaint.setColor(Color.WHITE);
        strokePaint.setStrokeWidth(2);
    }

    private void drawRings(Canvas canvas, WheelData wheelData) {
        float start =0;
        for (RingSegment ring : wheelData.getRings()) {
            // The ring's pixel radius becomes an inset from the left edge; both axes use getWidth,
            // so the wedge is centred at (w/2, w/2), the view centre only when the view is square.
            float scaledSpacing = getWidth() / 2.0F - dimens.toPx(valueToRadius(ring.getValue()));
            float scaleSize = getWidth() - scaledSpacing;
            ringBounds.set(scaledSpacing, scaledSpacing, scaleSize, scaleSize);
            float sweep = wheelData.sectorAngle;

            fillPaint.setColor(androidx.core.graphics.a_2.a(ring.getColor()));
            canvas.drawArc(
                    ringBounds,
                    start - 90, // start angle
                    sweep,
                    true, // use center as fill
                    fillPaint);

            canvas.drawArc(
                    ringBounds,
                    start - 90,
                    sweep,
                    true,
                    strokePaint);
            start = start + sweep;
        }
    }

    private void drawTicks(Canvas canvas, WheelData wheelData) {
        float start = 0;
        strokePaint.setColor(ContextCompat.getColor(getContext(), Colors.tickStroke));
        for (SectorSegment tick : wheelData.getTicks()) {
            canvas.drawArc(
                    30, 30,
                    getWidth() - 30, getHeight() - 30,
                    start - 90,
                    tick.getSweepAngle(wheelData.sectorAngle),
                    true,
                    strokePaint);
            start = start + tick.getSweepAngle(wheelData.sectorAngle);
        }
    }

    /**
     * Value 60 lands on the centre disc edge and 140 on half of viewWidth, in dp. With the 1.0625
     * scale above, 100 gives 40 * 1.0625 + 65 = 107.5 dp; values below 60 end up under the disc.
     */
    private float valueToRadius(int value) {
        float scaledValue = (value-60) * getRingScale();
        scaledValue = scaledValue + dimens.toDp(centerDiameter) / 2;
        return scaledValue;
    }

    private void initPaints() {
        hitTester = new SectorHitTester();
        ringBounds = new RectF(0, 0, 0, 0);

        borderPaint = new Paint();
        borderPaint.setColor(ContextCompat.getColor(getContext(), Colors.wheelBorder));
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(50);
        borderPaint.setAntiAlias(true);

        fillPaint = new Paint();
        fillPaint.setStyle(Paint.Style.FILL);

        strokePaint = new Paint();
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setColor(Color.WHITE);
        strokePaint.setAntiAlias(true);
        strokePaint.setStrokeWidth(2);

        centerPaint = new Paint();
        centerPaint.setStyle(Paint.Style.FILL);
        centerPaint.setColor(ContextCompat.getColor(getContext(), Colors.wheelCenter));
        centerPaint.setAntiAlias(true);

        colorMapper = new SegmentColorMapper(new ColorPalette(), new ResourceReader(getContext()));
        personalityMapper = new PersonalityWheelMapper(colorMapper);

        wheelData = new WheelData();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // A 1000 px width with a 390 px centre diameter gives viewWidth 940 and outerRadius 665,
        // so onDraw places the border circle at 332.5 px.
        float borderOffset = 60;
        viewWidth = getWidth() - borderOffset;
        outerRadius = (viewWidth- centerDiameter) / 2 + centerDiameter;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX() - getWidth() / 2.0F;
        // Origin moved to the view centre, y flipped to grow upward.
        float y = - (event.getY() - getHeight() / 2.0F);
        Point2D point = new Point2D(x, y);
        float startAngle = 0;
        for (WheelSegment segment : wheelData.getSegments()) {
            // Sector radius is getWidth() / 2 with integer division; the loop stops at the first
            // hit. The event action is not checked, so any action landing in a segment reaches the
            // listener.
            boolean handled = hitTester.isInside(
                    point,
                    new SectorBounds(
                            getWidth() / 2,
                            startAngle,
                            startAngle + segment.getSweepAngle(wheelData.sectorAngle)
                    )
            );
            startAngle = startAngle + segment.getSweepAngle(wheelData.sectorAngle);
            if (handled) {
                SegmentClickListener segListener = listener;
                if (segListener != null) {
                    segListener.onSegmentClicked(segment.getId());
                }
                break;
            }
        }
        return super.onTouchEvent(event);
    }

    public void setListener(SegmentClickListener listener) {
        this.listener = listener;
    }

    public void setPersonality(Personality personality) {
        this.wheelData = personalityMapper.map(personality);
        invalidate();
    }
}
