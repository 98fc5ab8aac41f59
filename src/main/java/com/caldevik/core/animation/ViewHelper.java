/*
 * Resets a view to neutral drawing state: full opacity, unit scale, no translation or rotation,
 * and a pivot at its centre. It also clears the interpolator and start delay on the view's compat
 * animator, so a reused view does not carry over earlier animation settings.
 */
package com.caldevik.core.animation;

import android.support.v4.view.ViewCompat;
import android.view.View;

public final class ViewHelper {

    /**
     * Clear out offending view properties.
     *
     * @param view
     */
    public static void clear(android.view.View view) {
        ViewCompat.setAlpha(view, 1f);
        ViewCompat.setScaleY(view, 1f);
        ViewCompat.setScaleX(view, 1f);
        ViewCompat.setTranslationY(view, 0f);
        ViewCompat.setTranslationX(view, 0f);
        ViewCompat.setRotation(view, 0f);
        ViewCompat.setRotationY(view, 0f);
        ViewCompat.setRotationX(view, 0f);
        // Pivot is half the measured size using integer division. For example, a height of 101
        // gives a pivot of 50. An unmeasured view gets pivot 0.
        ViewCompat.setPivotY(view, view.getMeasuredHeight() / 2);
        ViewCompat.setPivotX(view, view.getMeasuredWidth() / 2);
        ViewCompat.animate(view)
                .setInterpolator(null)
                .setStartDelay(0);
    }

}
