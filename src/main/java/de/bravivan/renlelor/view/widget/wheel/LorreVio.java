/*
 * Draws a round chart of wedges whose radius follows a score, with a ring behind them, outlines, a
 * coloured outer band and a filled centre disc, and reports which sector a touch lands in.
 * initPaints, run from the constructor, builds the paints and the helpers that turn a Personality
 * into WheelData; setPersonality replaces that data and redraws. onLayout caches usableWidth and
 * radius from the current width, and the drawing and score-to-radius maths depend on them. onDraw
 * paints back to front in a fixed order, and onTouchEvent walks the sectors with a running start
 * angle to find the one hit.
 */
package de.bravivan.renlelor.view.widget.wheel;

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

import display.DensityConverter;

import de.bravivan.renlelor.domain.model.Personality;

import color.ResourceColorProvider;

import listener.SegmentListener;

import palette.ArcPaletteProvider;

import resources.ColorRes;

import java.util.Arrays;
import java.util.List;

public class LorreVio extends View {

    /**
     * Colour resources picked by sector position in drawStrokeArcs: the first sector gets the
     * first entry, and so on through four entries.
     */
    private static final List<Integer> segmentColors = Arrays.asList(
            ColorRes.wheelSegmentFirst,
            ColorRes.wheelSegmentSecond,
            ColorRes.wheelSegmentThird,
            ColorRes.wheelSegmentFourth
    );

    private WheelData wheelData;
    private SegmentListener listener;
    private WheelDataMapper wheelMapper;
    private HitTester hitTester;
    private SegmentRenderer renderer;
    private RectF arcRect;
    private Paint fillPaint;
    private Paint strokePaint;
    private Paint centerPaint;
    private Paint ringPaint;

    private float usableWidth;
    private float radius;

    /**
     * Field initialisers run after the View constructor, so getResources already works here;
     * centerSize is the centre disc's diameter, 130 dp in pixels.
     */
    private final DensityConverter dimensionConverter = new DensityConverter(getResources().getDisplayMetrics().density);
    private final float centerSize = dimensionConverter.dpToPx(65) * 2;

    public LorreVio(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        initPaints();
    }

    /**
     * Returns dp per score point: the room between the centre disc's edge and half the usable
     * width, split over 80 points. At density 1 with a 360 px width, usableWidth is 300 and the
     * scale is (150 - 65) / 80 = 1.0625.
     */
    private float computeUnitScale() {
        return (dimensionConverter.pxToDp(usableWidth) / 2 - dimensionConverter.pxToDp(centerSize) / 2) / 80f;
    }

    private void drawStrokeArcs(Canvas canvas, WheelData data) {
        strokePaint.setStrokeWidth(4f);
        float startAngle = 0;
        for (int i = 0; i < data.getSectors().size(); i++) {
            WheelSector arc = data.getSectors().get(i);
            strokePaint.setColor(androidx.core.graphics.c_2.a(renderer.resolveColor(segmentColors.get(i))));
            // Each sector arc is inset 20 px, starts 1 degree late and sweeps 1 degree less, which
            // leaves a 1 degree gap before every sector; the -90 moves Canvas angle 0 from three
            // o'clock to twelve o'clock.
            canvas.drawArc(20, 20, getWidth() - 20, getHeight() - 20, -90 + startAngle + 1, arc.getSweepAngle(data.segmentAngle) - 1, false, strokePaint);

            startAngle += arc.getSweepAngle(data.segmentAngle);
        }
        // Restores the white 2 px stroke that drawFilledSegments relies on in the next frame,
        // since drawSegmentOutlines and this method both change it.
        strokePaint.setColor(Color.WHITE);
        strokePaint.setStrokeWidth(2);
    }

    private void drawFilledSegments(Canvas canvas, WheelData data) {
        float startAngle = 0;
        for (WheelSegment segment : data.getSegments()) {
            // The margin is half the width minus the score radius in pixels, and the width is used
            // on both axes, so each segment box is a square whose side is twice that radius.
            float arcMargin = (float) getWidth() / 2 - dimensionConverter.dpToPx(toRadius(segment.getScore()));
            arcRect.set(arcMargin, arcMargin, getWidth() - arcMargin, getWidth() - arcMargin);
            float sweepAngle = data.segmentAngle;

            fillPaint.setColor(androidx.core.graphics.c_2.a(segment.getColor()));
            canvas.drawArc(arcRect, -90 + startAngle, sweepAngle, true, fillPaint);
            // The same wedge is stroked after it is filled, so a white edge separates neighbouring
            // segments.
            canvas.drawArc(arcRect, -90 + startAngle, sweepAngle, true, strokePaint);

            startAngle += sweepAngle;
        }
    }

    private void drawSegmentOutlines(Canvas canvas, WheelData data) {
        strokePaint.setColor(ContextCompat.getColor(getContext(), ColorRes.wheelOutline));
        float startAngle = 0;
        for (WheelArc arc : data.getArcs()) {
            // Wedges inset 30 px with useCenter set draw the radial lines and the outer arc of
            // each arc in the outline colour.
            canvas.drawArc(30, 30, getWidth() - 30, getHeight() - 30, -90 + startAngle, arc.getSweepAngle(data.segmentAngle), true, strokePaint);
            startAngle += arc.getSweepAngle(data.segmentAngle);
        }
    }

    private float toRadius(int percent) {
        float unitScale = computeUnitScale();
        float minOffset = dimensionConverter.pxToDp(centerSize) / 2;
        // A score of 60 maps to the disc's edge at 65 dp and 140 maps to half the usable width;
        // with the 1.0625 scale above, a score of 100 gives 65 + 40 * 1.0625 = 107.5 dp. Scores
        // below 60 fall under the centre disc, which is drawn last.
        return minOffset + (percent - 60) * unitScale;
    }

    private void initPaints() {
        hitTester = new HitTester();
        arcRect = new RectF(0, 0, 0, 0);

        ringPaint = new Paint();
        ringPaint.setColor(ContextCompat.getColor(getContext(), ColorRes.wheelRing));
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setStrokeWidth(50f);
        ringPaint.setAntiAlias(true);

        fillPaint = new Paint();
        fillPaint.setStyle(Paint.Style.FILL);

        strokePaint = new Paint();
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setColor(Color.WHITE);
        strokePaint.setAntiAlias(true);
        strokePaint.setStrokeWidth(2f);

        centerPaint = new Paint();
        centerPaint.setStyle(Paint.Style.FILL);
        centerPaint.setColor(ContextCompat.getColor(getContext(), ColorRes.wheelCenter));
        centerPaint.setAntiAlias(true);

        renderer = new SegmentRenderer(new ArcPaletteProvider(), new ResourceColorProvider(getContext()));
        wheelMapper = new WheelDataMapper(renderer);
        // A fresh WheelData gives onDraw and onTouchEvent data to work on before setPersonality is
        // first called.
        wheelData = new WheelData();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        float centerX = (float) getWidth() / 2;
        float centerY = (float) getHeight() / 2;

        // Draw center ring.
        canvas.drawCircle(centerX, centerY, radius / 2, ringPaint);

        // Draw filled segment arcs.
        drawFilledSegments(canvas, wheelData);

        // Draw segment outlines (white space between segments).
        drawSegmentOutlines(canvas, wheelData);

        // Draw stroke segment arcs.
        drawStrokeArcs(canvas, wheelData);

        // Draw center.
        canvas.drawCircle(centerX, centerY, centerSize / 2, centerPaint);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);

        // Leaves out 60 px of width, 30 px per side; radius is the centre diameter plus half of
        // what remains, and the ring is drawn at half of that radius.
        usableWidth = getWidth() - 60;
        radius = (usableWidth - centerSize) / 2 + centerSize;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Moves the touch point to a frame centred on the view with y pointing up, the reverse of
        // screen y.
        float x = event.getX() - getWidth() / 2f;
        float y = (event.getY() - getHeight() / 2f) * -1;

        Point probe = new Point(x, y);

        float fromAngle = 0;
        for (WheelSector arc : wheelData.getSectors()) {
            // Each sector is tested with half the width as its radius and the running start angle;
            // the first sector that contains the point notifies the listener and ends the scan.
            ArcBounds bounds = new ArcBounds(getWidth() / 2, fromAngle, fromAngle + arc.getSweepAngle(wheelData.segmentAngle));
            boolean probeInArc = hitTester.contains(probe, bounds);
            if (probeInArc) {
                if (listener != null) {
                    listener.onSectorSelected(arc.getCategory());
                }
                break;
            }

            fromAngle += arc.getSweepAngle(wheelData.segmentAngle);
        }


        // No action type is checked, so each down, move and up event that lands in a sector
        // notifies the listener, and the return value comes from View whether or not anything was
        // hit.
        return super.onTouchEvent(event);
    }

    public void setListener(SegmentListener listener) {
        this.listener = listener;
    }

    public void setPersonality(Personality personality) {
        wheelData = wheelMapper.map(personality);
        // Only a redraw is requested because the cached sizes depend on width alone, not on the
        // data.
        invalidate();
    }
}
