/*
 * An image view that clips its drawing to a rounded rectangle built from eight corner radii. By
 * default the top two corners are square and the bottom two use the default dimension.
 * onSizeChanged builds the clip path from the radii set at that moment, and onDraw applies it.
 */
package de.bravivan.messenger.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import res.Dimens;

import de.bravivan.imageloading.view.RemoteImageView;

public class RoundRectImageView extends RemoteImageView {

    private Path clipPath;
    private float[] cornerRadii = new float[8];

    public RoundRectImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initRadii(context);
    }

    private int getDefaultRadius(Context context) {
        return context.getResources().getDimensionPixelSize(Dimens.CORNER_RADIUS);
    }

    private void initRadii(Context context) {
        // Eight floats form x/y pairs for the top-left, top-right, bottom-right and bottom-left
        // corners.
        cornerRadii = new float[] {0, 0, 0, 0, getDefaultRadius(context), getDefaultRadius(context), getDefaultRadius(context), getDefaultRadius(context) };
    }

    public void setCornerRadii(float radiusLeft, float radiusTop, float radiusRight, float radiusBottom) {
        // The parameters land on the corners in this order: left on top-left, top on top-right,
        // bottom on bottom-right, right on bottom-left.
        cornerRadii[0] = cornerRadii[1] = radiusLeft;
        cornerRadii[2] = cornerRadii[3] = radiusTop;
        cornerRadii[4] = cornerRadii[5] = radiusBottom;
        cornerRadii[6] = cornerRadii[7] = radiusRight;
        // The clip path is rebuilt only in onSizeChanged, so new radii reach the clip on the next
        // size change.
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (clipPath != null) {
            canvas.clipPath(clipPath);
        }
        super.onDraw(canvas);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (w != oldw || h != oldh) {
            if (w != 0 && h != 0) {
                clipPath = new Path();
                clipPath.addRoundRect(new RectF(0, 0, w, h), cornerRadii, Path.Direction.CW);
            }
        }
    }

    public void setCornerRadius(float radius) {
        // All four corners get the same radius.
        setCornerRadii(radius, radius, radius, radius);
    }
}
