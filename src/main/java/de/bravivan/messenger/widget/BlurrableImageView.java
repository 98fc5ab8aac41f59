/*
 * An image view that can draw itself through a blur helper and clip itself to a rounded rectangle.
 * Each size change rebuilds the clip path and rectangle and pushes the new size to the helper.
 * Toggling blur or changing the corner radius pushes the state again, so the helper's blur canvas
 * stays in step with the view. When blur is on and the helper has a canvas, the superclass draws
 * into that canvas and the helper then paints the result onto the real canvas as an overlay.
 * Otherwise drawing goes straight to the given canvas.
 */
package de.bravivan.messenger.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import de.bravivan.imageloading.view.RemoteImageView;

import display.DisplayDimens;

import bitmap.BitmapProcessor;
import bitmap.BitmapProcessorOptions;

import blur.BlurHelper;
import blur.BlurKernel;
import blur.BlurOutput;
import blur.BlurSampler;

public class BlurrableImageView extends RemoteImageView {

    private BlurHelper blurHelper = new BlurHelper(new BlurKernel(),
                                                    new BlurSampler(new BitmapProcessor(new BitmapProcessorOptions()), new BlurOutput()),
                                                    new BitmapProcessor(new BitmapProcessorOptions()));

    private boolean blurEnabled = false;

    private Path clipPath = null;
    private RectF clipRect = null;

    private float cornerRadius = 0;

    public BlurrableImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        setDrawingCacheEnabled(true);
        // The radius is 0.6 divided by the value of px(1.0f), so it shrinks as that value grows;
        // the scale is fixed at 2.
        final float radius = 0.6f / new DisplayDimens(getResources().getDisplayMetrics().density, getResources().getDisplayMetrics().scaledDensity).px(1.0f);
        final float scale = 2.0f;
        setBlurParams(radius, scale);
    }

    /**
     * Passes the current size and blur state to the blur helper.
     */

    private void updateBlur() {
        // With a positive corner radius, the helper gets the size through the radius variant, with
        // -1 as the last argument.
        if (cornerRadius > 0) {
            blurHelper.updateSizeWithRadius(getWidth(), getHeight(), blurEnabled, -1);
        } else {
            blurHelper.updateSize(getWidth(), getHeight(), blurEnabled);
        }
    }

    public boolean isBlurEnabled() {
        return blurEnabled;
    }

    public void setBlurParams(float radius, float scale) {
        blurHelper.setParams(radius, scale);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Clipping needs a path from onSizeChanged and a positive radius, so a view that has not
        // been sized yet draws unclipped.
        if (clipPath != null && cornerRadius > 0) {
            clipPath.addRoundRect(clipRect, cornerRadius, cornerRadius, Path.Direction.CW);
            canvas.clipPath(clipPath);
        }
        // Blur needs both the flag and a helper canvas; if the helper has none yet, the view falls
        // back to a plain draw.
        if (isBlurEnabled() && blurHelper.getBlurCanvas() != null) {
            super.onDraw(blurHelper.getBlurCanvas());
            blurHelper.drawOverlay(getContext(), canvas);
        } else {
            super.onDraw(canvas);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (w != oldw || h != oldh) {
            // Zero-sized layouts are skipped, which keeps the previous clip and blur size.
            if (w != 0 && h != 0) {
                clipPath = new Path();
                clipRect = new RectF(0, 0, getWidth(), getHeight());
                updateBlur();
            }
        }
    }

    public void setBlurEnabled(boolean blurEnabled) {
        this.blurEnabled = blurEnabled;
        updateBlur();
        // Requests a redraw so onDraw takes the new branch.
        invalidate();
    }

    public void setCornerRadius(float radius) {
        cornerRadius = radius;
        // The new radius is read at the next onDraw.
        updateBlur();
    }

}
