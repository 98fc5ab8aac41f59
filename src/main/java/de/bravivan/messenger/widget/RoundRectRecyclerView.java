/*
 * Clips RecyclerView drawing to a rounded rectangle. setCornerRadii stores eight radius values,
 * onSizeChanged builds the clip path from them over the view's full bounds, and onDraw clips the
 * canvas before the list draws. The path is built only on a size change, so radii take effect only
 * if they are set before the view gets a new size.
 */
package de.bravivan.messenger.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A {@link RecyclerView} with rounded corners. The corner radius is given in pixels.
 */
public class RoundRectRecyclerView extends RecyclerView {
    private Path clipPath;
    private float[] cornerRadii;

    public RoundRectRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCornerRadii(float topLeftRadius, float topRightRadius, float bottomLeftRadius, float bottomRightRadius) {
        // Path.addRoundRect reads x/y pairs in the order top-left, top-right, bottom-right,
        // bottom-left. That is why the bottom-right pair comes before bottom-left, although the
        // parameters list bottom-left first.
        cornerRadii = new float[]{
                topLeftRadius, topLeftRadius,
                topRightRadius, topRightRadius,
                bottomRightRadius, bottomRightRadius,
                bottomLeftRadius, bottomLeftRadius};
        invalidate();
    }

    @Override
    public void onDraw(Canvas canvas) {
        if (clipPath != null) {
            // Without a path, nothing is clipped and the corners stay square.
            canvas.clipPath(clipPath);
        }
        super.onDraw(canvas);
    }


    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (w != oldw || h != oldh) {
            // The path is built only for a nonzero size, and only once radii have been set.
            if ((w != 0) && (h != 0) && (cornerRadii != null)) {
                clipPath = new Path();
                clipPath.addRoundRect(new RectF(0, 0, w, h), cornerRadii, Path.Direction.CW);
            }
        }
    }

    /**
     * Applies one radius to all four corners, with the same timing rule as setCornerRadii.
     */
    public void setCornerRadius(float cornerRadius) {
        setCornerRadii(cornerRadius, cornerRadius, cornerRadius, cornerRadius);
    }
}
