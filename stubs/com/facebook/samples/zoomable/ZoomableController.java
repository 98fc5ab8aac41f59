// Stands in for com.facebook.samples.zoomable.ZoomableController of Fresco's zoomable sample library (not served by the registry).
package com.facebook.samples.zoomable;

import android.graphics.Matrix;
import android.graphics.RectF;
import android.view.MotionEvent;

/** Turns touch gestures into a zoom and pan transform of an image inside a view. */
public interface ZoomableController {
  /** Hears each change of the transform. */
  interface Listener {
    void onTransformChanged(Matrix transform);
  }

  void setEnabled(boolean enabled);

  boolean isEnabled();

  void setListener(Listener listener);

  /** The current zoom: 1 is the image fitted into the view. */
  float getScaleFactor();

  /** True when the transform is the identity (nothing zoomed or moved). */
  boolean isIdentity();

  Matrix getTransform();

  void setImageBounds(RectF imageBounds);

  void setViewBounds(RectF viewBounds);

  boolean onTouchEvent(MotionEvent event);
}
