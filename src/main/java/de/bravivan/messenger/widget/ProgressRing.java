package de.bravivan.messenger.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import styleables.Attrs;

/**
 * Expresses a progress by a portion of a full circle. Colors, stroke width, progress and max
 * progress can be set through XML attributes.
 *
 * Attributes:
 * <ul>
 * <li>background color of the full ring</li>
 * <li>progress color</li>
 * <li>strokeWidthRatio to define the stroke width by dividing the minimum of width and height
 * through the ratio, the default is 3</li>
 * <li>strokeWidthPx to define the stroke width in pixel instead. If specified the ratio value is ignored</li>
 * <li>progress and maxProgress (default 100)</li>
 * </ul>
 *
 * Methods:
 * <ul>
 * <li>setProgress to set the current progress, expects same range of values as expressed in the maxProgress attribute</li>
 * <li>getProgress returns the actual progress</li>
 * </ul>
 */
public class ProgressRing extends View {

    private Paint arcPaint;
    private RectF arcBounds;

    private int strokeWidthPx;
    private float maxProgress = 100;
    private float progress = 0;

    private int progressColor;
    private int backgroundColor;

    private float strokeWidthRatio = 3.0f;

    public ProgressRing(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        // The value -1 means no pixel width was set, and updateArcBounds then uses
        // strokeWidthRatio instead.
        strokeWidthPx = -1;
        progressColor = Color.RED;
        backgroundColor = Color.GRAY;
        initView(context, attributeSet);
    }

    /**
     * Computes the stroke width (either strokeWidthPx or derived from strokeWidthRatio) and the
     * bounds of the ring.
     *
     * @return true if the ring dimensions could be updated, false if not
     */
    private boolean updateArcBounds() {
        int width = getWidth();
        int height = getHeight();
        if (width > 0 && height > 0) {
            // With the ratio, the width is min(width, height) / ratio / 2. For example, 120x90
            // with ratio 3 gives 90 / 3 / 2 = 15 px.
            float strokeWidth = strokeWidthPx != -1 ?
                    strokeWidthPx :
                    Math.min(width, height) / strokeWidthRatio / 2;

            arcPaint.setStrokeWidth(strokeWidth);

            // The bounds are pulled in by half the stroke on each side, because a stroke is
            // centred on its path and would otherwise be cut off at the view's edge.
            float halfStrokeWidth = strokeWidth / 2;
            arcBounds = new RectF(getPaddingLeft() + halfStrokeWidth, getPaddingTop() + halfStrokeWidth, width - getPaddingRight() - halfStrokeWidth, height - getPaddingBottom() - halfStrokeWidth);
            return true;
        }
        return false;
    }

    /**
     * Called during class creation to create the internal class members based on attributes.
     *
     * @param context      The {@link Context} provided either by the creator of the view or by the system
     * @param attributeSet The {@link android.util.AttributeSet} with attributes defined in the XML layout file
     */
    private void initView(Context context, AttributeSet attributeSet) {
        readAttributes(context, attributeSet);

        arcPaint = new Paint();
        arcPaint.setStyle(Paint.Style.STROKE);
        arcPaint.setAntiAlias(true);
    }

    /**
     * Reads the attributes from the provided {@link AttributeSet} object to configure the
     * progressColor, backgroundColor, the stroke width ratio strokeWidthRatio, the stroke width
     * strokeWidthPx in px, the progress and the max progress. If no value was found no changes to
     * the default members are made.
     *
     * @param context      The {@link Context} provided either by the creator of the view or by the system
     * @param attributeSet The {@link android.util.AttributeSet} with attributes defined in the XML layout file
     */
    private void readAttributes(Context context, AttributeSet attributeSet) {
        if (attributeSet != null) {
            try {
                TypedArray typedArray = context.obtainStyledAttributes(attributeSet, Attrs.ProgressRing);
                for (int i = 0, size = typedArray.getIndexCount(); i < size; i++) {
                    int index = typedArray.getIndex(i);

                    // These are attribute indexes within Attrs.ProgressRing and must match the
                    // order of that styleable.
                    if (index == 0) {
                        backgroundColor = typedArray.getColor(index, backgroundColor);
                    } else if (index == 2) {
                        progressColor = typedArray.getColor(index, progressColor);
                    } else if (index == 8) {
                        strokeWidthRatio = typedArray.getFloat(index, strokeWidthRatio);
                    } else if (index == 7) {
                        strokeWidthPx = typedArray.getDimensionPixelSize(index, strokeWidthPx);
                    } else if (index == 6) {
                        progress = typedArray.getFloat(index, progress);
                    } else if (index == 5) {
                        maxProgress = typedArray.getFloat(index, maxProgress);
                    }
                }
                // If any getter throws, recycle is skipped and the values read before the failure
                // stay set.
                typedArray.recycle();
            } catch (Exception e) {
                // on failure the defaults are kept
            }
        }
    }

    /**
     * Sets the new progress expressed in the same units as expected when creating this object. Will use the lower
     * value of the given and the known max progress value. After updating the progress the control is actually
     * redrawn.
     *
     * @param progress The new progress between 0 and the known max progress, returns the progress that was
     *                 actually used (in case it had to be shrunk)
     */
    public float setProgress(float progress) {
        // Only the upper limit is enforced. A negative value is stored as given and draws a
        // counter-clockwise arc.
        this.progress = Math.min(progress, maxProgress);
        invalidate();
        return this.progress;
    }

    /**
     * Exposes the max progress known
     *
     * @return {@link Float}
     */
    public float getMaxProgress() {
        return maxProgress;
    }

    /**
     * Exposes the current set progress
     *
     * @return {@link Float}
     */
    public float getProgress() {
        return progress;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // arcBounds is null until the view has a nonzero size, so nothing is drawn before then.
        if (arcBounds == null) {
            return;
        }
        canvas.save();
        arcPaint.setColor(backgroundColor);
        canvas.drawArc(arcBounds, 0, 360, false, arcPaint);

        arcPaint.setColor(progressColor);

        // This guard avoids dividing by zero. The arc starts at -90, which is 12 o'clock, and a
        // progress of 25 out of 100 sweeps 90 degrees.
        if (maxProgress != 0) {
            canvas.drawArc(arcBounds, -90, (progress / maxProgress) * 360, false, arcPaint);
        }
        canvas.restore();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        // A zero size would leave arcBounds unset, so updateArcBounds is only called once the view
        // has real dimensions.
        if (w != 0 && h != 0) {
            updateArcBounds();
        }
        super.onSizeChanged(w, h, oldw, oldh);
    }

    public void setStrokeWidthRatio(float strokeWidthRatio) {
        this.strokeWidthRatio = strokeWidthRatio;
        // The view is redrawn only when bounds could be computed. Before layout, the new ratio is
        // used on the first onSizeChanged.
        if (updateArcBounds())
            invalidate();
    }
}
