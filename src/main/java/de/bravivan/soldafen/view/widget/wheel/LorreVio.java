/*
 * Draws a round chart from a DataToDraw model and reports which category slice a touch falls in.
 * initialize must run before setPersonality, which maps a Personality to the model through
 * ModelMapper and asks for a redraw. onLayout derives wheelSize and outerRadius from the width;
 * onDraw then paints in order a ring, filled wedges whose radius grows with each slice value,
 * border wedges, coloured arcs along the edge and a centre disc on top. strokePaint is shared by
 * these steps, each of which leaves settings the next one sees.
 */
package de.bravivan.soldafen.view.widget.wheel;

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
import androidx.core.graphics.ColorUtils;

import app.android.util.ContextColorWrapper;
import app.notification.strings.DrawableIds;
import app.personality.chart.Border;
import app.personality.chart.CategoryDrawingInformation;
import app.personality.chart.ColorUtilsWrapper;
import app.personality.chart.DataToDraw;
import app.personality.chart.Point;
import app.personality.chart.Section;
import app.personality.chart.SectionHitTester;
import app.personality.chart.Slice;
import app.personality.chart.SliceColorProvider;
import de.bravivan.soldafen.domain.model.Personality;
import display.DisplayDimensions;
import personality.category.mapping.PersonalityCategoryResIdMapper;
import soldafen.callbacks.PersonalityCategoryListener;

public class LorreVio extends View {
    private Paint ringPaint;
    private Paint fillPaint;
    private Paint strokePaint;
    private Paint centerPaint;
    private DataToDraw wheelModel;
    private SliceColorProvider colorMapper;
    private RectF arcBounds;
    private PersonalityCategoryListener listener;
    private ModelMapper modelMapper;
    private float outerRadius;
    private float wheelSize;
    private SectionHitTester sectorHitTester;
    private PersonalityCategoryResIdMapper levelMapper;

    /**
     * Field initialisers run after super(), so getResources is usable here; centerSize below
     * depends on this field and must stay after it.
     */
    private final DisplayDimensions dimensions = new DisplayDimensions(getResources().getDisplayMetrics().density);
    /**
     * Diameter of the centre disc in pixels, toPx(65) doubled; onDraw draws it with radius
     * centerSize / 2.
     */
    private final float centerSize = dimensions.toPx(65.0F) * 2;

    public LorreVio(Context context, AttributeSet attrs) {
        super(context, attrs);

        initPaints();
    }

    /**
     * The span between the centre radius and half of wheelSize, both in toDp units, is split into
     * 80 equal steps.
     */
    private float getStepSize() {
        float wheelAreaRadius = (dimensions.toDp(wheelSize) / 2) - (dimensions.toDp(centerSize) / 2);

        return wheelAreaRadius / 80;
    }

    /**
     * drawArc angles start at three o'clock and grow clockwise, so -90 starts the first arc at
     * twelve o'clock.
     */
    private void drawScoreArcs(Canvas canvas, DataToDraw model) {
        float currentSweep = 0;
        strokePaint.setStrokeWidth(4);
        for (int i = 0; i < model.getCategoryData().size(); i++) {
            final CategoryDrawingInformation arc = model.getCategoryData().get(i);
            int mapped = levelMapper.map(arc.getIdentifier());
            final float[] color = colorMapper.getSliceColor(mapped);
            strokePaint.setColor(ColorUtils.HSLToColor(color));
            final int padding = 20;
            // Each arc starts 1 degree after its slice and is 1 degree shorter, leaving a 1 degree
            // gap before every arc; padding 20 gives a larger oval than the padding 30 of the
            // borders.
            canvas.drawArc(padding, padding, getWidth() - padding, getHeight() - padding, -90 + currentSweep + 1, arc.getSliceSweep(model.getSliceAngle()) - 1, false, strokePaint);

            currentSweep += arc.getSliceSweep(model.getSliceAngle());
        }
        // Restoring white at width 2 matters: drawSegments strokes its wedge outlines with this
        // paint on the next frame and never sets it.
        strokePaint.setColor(Color.WHITE);
        strokePaint.setStrokeWidth(2);
    }

    private void drawSegments(Canvas canvas, DataToDraw model) {
        float currentSweep = 0;

        for (Slice segment : model.getSliceData()) {
            // getRadiusAt works in toDp units, hence the conversion back with toPx before building
            // the bounds.
            final float radius = dimensions.toPx(getRadiusAt(segment.getValue()));

            // Both axes use the horizontal centre, so the bounds form a square from topLeft to
            // width minus topLeft.
            final float topLeft = getWidth() / 2f - radius;
            final float bottomRight = getWidth() - topLeft;

            arcBounds.set(
                    topLeft,
                    topLeft,
                    bottomRight,
                    bottomRight
            );

            final float sweep = model.getSliceAngle();

            fillPaint.setColor(ColorUtils.HSLToColor(segment.getSliceHslColor()));

            // Filled and then stroked with useCenter true, so each wedge has a visible outline
            // over its fill.
            canvas.drawArc(arcBounds, -90 + currentSweep, sweep, true, fillPaint);
            canvas.drawArc(arcBounds, -90 + currentSweep, sweep, true, strokePaint);

            currentSweep += sweep;
        }
    }

    private void drawBackground(Canvas canvas, DataToDraw model) {
        float currentSweep = 0;

        // strokePaint keeps this border colour after the loop; drawScoreArcs overrides it next.
        int color = ContextCompat.getColor(getContext(), DrawableIds.chartBorderColor);
        strokePaint.setColor(color);

        int padding = 30;
        for (Border sector : model.getBorderData()) {
            canvas.drawArc(padding, padding, getWidth() - padding, getHeight() - padding, -90 + currentSweep, sector.getAngle(model.getSliceAngle()), true, strokePaint);

            currentSweep += sector.getAngle(model.getSliceAngle());
        }
    }


    /**
     * Worked: step 60 gives the centre radius, step 140 gives exactly half of wheelSize, and a
     * step below 60 lands inside the centre disc, which onDraw paints over last.
     */
    private float getRadiusAt(int step) {
        return ((step - 60) * getStepSize()) + (dimensions.toDp(centerSize) / 2);
    }

    private void initPaints() {
        sectorHitTester = new SectionHitTester();
        arcBounds = new RectF(0, 0, 0, 0);

        ringPaint = new Paint();
        ringPaint.setColor(ContextCompat.getColor(getContext(), DrawableIds.chartRingColor));
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setStrokeWidth(50);
        ringPaint.setAntiAlias(true);

        fillPaint = new Paint();
        fillPaint.setStyle(Paint.Style.FILL);

        strokePaint = new Paint();
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setColor(Color.WHITE);
        strokePaint.setAntiAlias(true);
        strokePaint.setStrokeWidth(2);

        centerPaint = new Paint();
        centerPaint.setStyle(Paint.Style.FILL);
        int color = ContextCompat.getColor(getContext(), DrawableIds.chartCenterColor);
        centerPaint.setColor(color);
        centerPaint.setAntiAlias(true);

        colorMapper = new SliceColorProvider(new ColorUtilsWrapper(), new ContextColorWrapper(getContext()));
        wheelModel = new DataToDraw();
    }

    /**
     * Must run before setPersonality; drawScoreArcs also uses this mapper directly to pick each
     * arc's colour.
     */
    public void initialize(PersonalityCategoryResIdMapper levelMapper) {
        this.levelMapper = levelMapper;
        modelMapper = new ModelMapper(colorMapper, levelMapper);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        final float centerX = getWidth() / 2f;
        final float centerY = getHeight() / 2f;

        // Radius outerRadius / 2 with a stroke 50 wide; drawn first so every later layer paints
        // over it.
        canvas.drawCircle(centerX, centerY, outerRadius / 2f, ringPaint);

        drawSegments(canvas, wheelModel);
        drawBackground(canvas, wheelModel);
        drawScoreArcs(canvas, wheelModel);

        // Drawn last so it hides the inner ends of all wedges.
        canvas.drawCircle(centerX, centerY, centerSize / 2f, centerPaint);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);

        final int padding = 30;
        // Example: a width of 1000 gives wheelSize 940; with a centerSize of 260, outerRadius is
        // 260 + 340 = 600 and the ring in onDraw has radius 300.
        wheelSize = getWidth() - (padding * 2);
        outerRadius = centerSize + ((wheelSize - centerSize) / 2);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        final float x = event.getX() - ((float) getWidth() / 2);
        // Coordinates are taken relative to the view centre with y negated, so positive y points
        // up rather than down the screen.
        final float y = (event.getY() - ((float) getHeight() / 2)) * -1;
        final Point position = new Point(x, y);

        float currentSweep = 0;
        for (CategoryDrawingInformation arc : wheelModel.getCategoryData()) {
            // Uses the same running sweeps as drawScoreArcs with radius half the width; the first
            // range holding the point wins and the loop stops.
            final Section range = new Section(getWidth() / 2, currentSweep, currentSweep + arc.getSliceSweep(wheelModel.getSliceAngle()));

            if (sectorHitTester.containsPoint(position, range)) {
                if (listener != null) {
                    listener.onCategorySelected(arc.getIdentifier());
                }

                break;
            }

            currentSweep += arc.getSliceSweep(wheelModel.getSliceAngle());
        }

        // The event still goes to the default handling whether or not a slice was hit.
        return super.onTouchEvent(event);
    }

    public void setListener(PersonalityCategoryListener listener) {
        this.listener = listener;
    }

    public void setPersonality(Personality personality) {
        // Fails at once when initialize has not supplied the mapper yet.
        if (modelMapper == null) {
            throw new IllegalStateException("the initialize method must be called beforehand");
        }

        wheelModel = modelMapper.map(personality);

        invalidate();
    }
}
