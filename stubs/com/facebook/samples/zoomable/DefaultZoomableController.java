// Stands in for com.facebook.samples.zoomable.DefaultZoomableController of Fresco's zoomable sample library (not served by the registry).
package com.facebook.samples.zoomable;

import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.RectF;
import android.view.MotionEvent;

/**
 * Pinch to zoom and drag to pan, within limits: the zoom stays between the minimum and maximum
 * scale factors, and the image is kept over the view (centred where it is smaller than the view).
 */
public class DefaultZoomableController implements ZoomableController {
  public static final int LIMIT_NONE = 0;
  public static final int LIMIT_TRANSLATION_X = 1;
  public static final int LIMIT_TRANSLATION_Y = 2;
  public static final int LIMIT_SCALE = 4;
  public static final int LIMIT_ALL = LIMIT_TRANSLATION_X | LIMIT_TRANSLATION_Y | LIMIT_SCALE;

  private final Matrix activeTransform = new Matrix();
  private final RectF imageBounds = new RectF();
  private final RectF viewBounds = new RectF();
  private final RectF transformedImageBounds = new RectF();
  private final float[] values = new float[9];
  private final PointF lastFocus = new PointF();
  private float lastSpan;
  private int lastPointerCount;
  private boolean enabled = true;
  private float minScaleFactor = 1.0f;
  private float maxScaleFactor = 2.0f;
  private Listener listener;

  public static DefaultZoomableController newInstance() {
    return new DefaultZoomableController();
  }

  @Override
  public void setEnabled(boolean enabled) {
    this.enabled = enabled;
    if (!enabled) {
      reset();
    }
  }

  @Override
  public boolean isEnabled() {
    return enabled;
  }

  @Override
  public void setListener(Listener listener) {
    this.listener = listener;
  }

  public void setMinScaleFactor(float minScaleFactor) {
    this.minScaleFactor = minScaleFactor;
  }

  public void setMaxScaleFactor(float maxScaleFactor) {
    this.maxScaleFactor = maxScaleFactor;
  }

  /** Back to the identity transform. */
  public void reset() {
    activeTransform.reset();
    onTransformChanged();
  }

  @Override
  public float getScaleFactor() {
    activeTransform.getValues(values);
    return values[Matrix.MSCALE_X];
  }

  @Override
  public boolean isIdentity() {
    // An exact identity match here. Fresco's controller counts a transform within a small
    // tolerance of identity as identity, so after a gesture back to the full view this one can
    // still report a zoom.
    return activeTransform.isIdentity();
  }

  @Override
  public Matrix getTransform() {
    return activeTransform;
  }

  @Override
  public void setImageBounds(RectF imageBounds) {
    if (!imageBounds.equals(this.imageBounds)) {
      this.imageBounds.set(imageBounds);
      onTransformChanged();
    }
  }

  @Override
  public void setViewBounds(RectF viewBounds) {
    this.viewBounds.set(viewBounds);
  }

  public RectF getImageBounds() {
    return imageBounds;
  }

  public RectF getViewBounds() {
    return viewBounds;
  }

  /** Maps a point in view coordinates to the image's own coordinates (0..1 across the image). */
  public PointF mapViewToImage(PointF viewPoint) {
    float[] points = {viewPoint.x, viewPoint.y};
    Matrix inverse = new Matrix();
    activeTransform.invert(inverse);
    inverse.mapPoints(points);
    return new PointF(
        imageBounds.width() == 0 ? 0 : (points[0] - imageBounds.left) / imageBounds.width(),
        imageBounds.height() == 0 ? 0 : (points[1] - imageBounds.top) / imageBounds.height());
  }

  /** Maps a point in the image's own coordinates (0..1) to view coordinates. */
  public PointF mapImageToView(PointF imagePoint) {
    float[] points = {
        imageBounds.left + imagePoint.x * imageBounds.width(),
        imageBounds.top + imagePoint.y * imageBounds.height()};
    activeTransform.mapPoints(points);
    return new PointF(points[0], points[1]);
  }

  /**
   * The transform that zooms to the scale with the image point under the view point, limited by
   * the flags.
   */
  protected void calculateZoomToPointTransform(Matrix outTransform, float scale, PointF imagePoint,
      PointF viewPoint, int limitFlags) {
    float imageX = imageBounds.left + imagePoint.x * imageBounds.width();
    float imageY = imageBounds.top + imagePoint.y * imageBounds.height();
    outTransform.setScale(scale, scale);
    float[] mapped = {imageX, imageY};
    outTransform.mapPoints(mapped);
    outTransform.postTranslate(viewPoint.x - mapped[0], viewPoint.y - mapped[1]);
    limit(outTransform, limitFlags);
  }

  /** Sets the transform at once. */
  public void setTransform(Matrix newTransform) {
    activeTransform.set(newTransform);
    onTransformChanged();
  }

  @Override
  public boolean onTouchEvent(MotionEvent event) {
    if (!enabled) {
      return false;
    }
    int action = event.getActionMasked();
    int pointerCount = event.getPointerCount();
    if (action == MotionEvent.ACTION_POINTER_UP) {
      pointerCount--;
    }
    float sumX = 0;
    float sumY = 0;
    int skipIndex = action == MotionEvent.ACTION_POINTER_UP ? event.getActionIndex() : -1;
    for (int i = 0; i < event.getPointerCount(); i++) {
      if (i == skipIndex) {
        continue;
      }
      sumX += event.getX(i);
      sumY += event.getY(i);
    }
    float focusX = pointerCount > 0 ? sumX / pointerCount : 0;
    float focusY = pointerCount > 0 ? sumY / pointerCount : 0;
    float span = 0;
    for (int i = 0; i < event.getPointerCount(); i++) {
      if (i == skipIndex) {
        continue;
      }
      span += Math.hypot(event.getX(i) - focusX, event.getY(i) - focusY);
    }
    span = pointerCount > 0 ? span / pointerCount : 0;

    switch (action) {
      case MotionEvent.ACTION_DOWN:
      case MotionEvent.ACTION_POINTER_DOWN:
      case MotionEvent.ACTION_POINTER_UP:
        lastFocus.set(focusX, focusY);
        lastSpan = span;
        lastPointerCount = pointerCount;
        return true;
      case MotionEvent.ACTION_MOVE:
        if (pointerCount != lastPointerCount) {
          lastFocus.set(focusX, focusY);
          lastSpan = span;
          lastPointerCount = pointerCount;
          return true;
        }
        if (pointerCount > 1 && lastSpan > 0 && span > 0) {
          float factor = span / lastSpan;
          activeTransform.postScale(factor, factor, focusX, focusY);
        }
        activeTransform.postTranslate(focusX - lastFocus.x, focusY - lastFocus.y);
        limit(activeTransform, LIMIT_ALL);
        lastFocus.set(focusX, focusY);
        lastSpan = span;
        onTransformChanged();
        return true;
      case MotionEvent.ACTION_UP:
      case MotionEvent.ACTION_CANCEL:
        lastPointerCount = 0;
        return true;
      default:
        return false;
    }
  }

  /** Keeps the transform within the scale limits and the image over the view. */
  protected boolean limit(Matrix transform, int limitFlags) {
    boolean changed = false;
    transform.getValues(values);
    float scale = values[Matrix.MSCALE_X];
    if ((limitFlags & LIMIT_SCALE) != 0) {
      float limited = Math.max(minScaleFactor, Math.min(maxScaleFactor, scale));
      if (limited != scale) {
        float factor = limited / scale;
        // Clamps the scale around the view's centre here. Fresco's controller clamps around the
        // gesture's pivot (the view point when zooming to a point), so the point under the fingers
        // stays put.
        transform.postScale(factor, factor, viewBounds.centerX(), viewBounds.centerY());
        changed = true;
      }
    }
    transformedImageBounds.set(imageBounds);
    transform.mapRect(transformedImageBounds);
    float dx = (limitFlags & LIMIT_TRANSLATION_X) != 0
        ? offset(transformedImageBounds.left, transformedImageBounds.right, viewBounds.left,
            viewBounds.right) : 0;
    float dy = (limitFlags & LIMIT_TRANSLATION_Y) != 0
        ? offset(transformedImageBounds.top, transformedImageBounds.bottom, viewBounds.top,
            viewBounds.bottom) : 0;
    if (dx != 0 || dy != 0) {
      transform.postTranslate(dx, dy);
      changed = true;
    }
    return changed;
  }

  /** The shift that centres a smaller image, or keeps a larger one covering the view. */
  private static float offset(float imageStart, float imageEnd, float viewStart, float viewEnd) {
    float imageWidth = imageEnd - imageStart;
    float viewWidth = viewEnd - viewStart;
    if (imageWidth < viewWidth) {
      return (viewStart + viewEnd) / 2 - (imageStart + imageEnd) / 2;
    }
    if (imageStart > viewStart) {
      return viewStart - imageStart;
    }
    if (imageEnd < viewEnd) {
      return viewEnd - imageEnd;
    }
    return 0;
  }

  protected void onTransformChanged() {
    if (listener != null) {
      listener.onTransformChanged(activeTransform);
    }
  }
}
