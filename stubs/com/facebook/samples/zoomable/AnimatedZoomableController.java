// Stands in for com.facebook.samples.zoomable.AnimatedZoomableController of Fresco's zoomable sample library (not served by the registry).
package com.facebook.samples.zoomable;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.view.animation.DecelerateInterpolator;

/** A DefaultZoomableController that can animate to a zoom level around a point. */
public class AnimatedZoomableController extends DefaultZoomableController {
  private final Matrix startTransform = new Matrix();
  private final Matrix targetTransform = new Matrix();
  private final float[] startValues = new float[9];
  private final float[] targetValues = new float[9];
  private final float[] currentValues = new float[9];
  private final Matrix workingTransform = new Matrix();
  private ValueAnimator animator;

  public static AnimatedZoomableController newInstance() {
    return new AnimatedZoomableController();
  }

  /**
   * Zooms to the scale so that the image point ends under the view point, within the limits of
   * limitFlags, over durationMs (at once when 0); onAnimationComplete runs at the end.
   */
  public void zoomToPoint(float scale, PointF imagePoint, PointF viewPoint, int limitFlags,
      long durationMs, final Runnable onAnimationComplete) {
    calculateZoomToPointTransform(targetTransform, scale, imagePoint, viewPoint, limitFlags);
    setTransform(targetTransform, durationMs, onAnimationComplete);
  }

  /** Moves to the transform, animated over durationMs. */
  public void setTransform(Matrix newTransform, long durationMs, final Runnable onAnimationComplete) {
    stopAnimation();
    if (durationMs <= 0) {
      setTransform(newTransform);
      if (onAnimationComplete != null) {
        onAnimationComplete.run();
      }
      return;
    }
    startTransform.set(getTransform());
    startTransform.getValues(startValues);
    newTransform.getValues(targetValues);
    animator = ValueAnimator.ofFloat(0f, 1f);
    animator.setDuration(durationMs);
    animator.setInterpolator(new DecelerateInterpolator());
    animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
      @Override
      public void onAnimationUpdate(ValueAnimator animation) {
        float fraction = (float) animation.getAnimatedValue();
        for (int i = 0; i < 9; i++) {
          currentValues[i] = startValues[i] + (targetValues[i] - startValues[i]) * fraction;
        }
        workingTransform.setValues(currentValues);
        AnimatedZoomableController.super.setTransform(workingTransform);
      }
    });
    animator.addListener(new AnimatorListenerAdapter() {
      private boolean cancelled;

      @Override
      public void onAnimationCancel(Animator animation) {
        cancelled = true;
      }

      @Override
      public void onAnimationEnd(Animator animation) {
        if (!cancelled && onAnimationComplete != null) {
          onAnimationComplete.run();
        }
      }
    });
    animator.start();
  }

  public boolean isAnimating() {
    return animator != null && animator.isRunning();
  }

  private void stopAnimation() {
    if (animator != null) {
      animator.cancel();
      animator = null;
    }
  }

  @Override
  public void reset() {
    stopAnimation();
    super.reset();
  }
}
