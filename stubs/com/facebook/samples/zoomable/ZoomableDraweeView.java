// Stands in for com.facebook.samples.zoomable.ZoomableDraweeView of Fresco's zoomable sample library (not served by the registry).
package com.facebook.samples.zoomable;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Animatable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;

import com.facebook.drawee.controller.AbstractDraweeController;
import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.drawee.controller.ControllerListener;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder;
import com.facebook.drawee.generic.GenericDraweeHierarchyInflater;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.drawee.view.DraweeView;

/**
 * A DraweeView whose image can be zoomed and panned with gestures. The zoom transform is applied
 * when drawing; taps go to the tap listener's gesture detector.
 */
public class ZoomableDraweeView extends DraweeView<GenericDraweeHierarchy> {
  private final RectF imageBounds = new RectF();
  private final RectF viewBounds = new RectF();
  private ZoomableController zoomableController;
  private GestureDetector tapGestureDetector;
  private final ControllerListener<Object> controllerListener = new BaseControllerListener<Object>() {
    @Override
    public void onFinalImageSet(String id, Object imageInfo, Animatable animatable) {
      zoomableController.setEnabled(true);
      updateZoomableControllerBounds();
    }

    @Override
    public void onRelease(String id) {
      zoomableController.setEnabled(false);
    }
  };
  private final ZoomableController.Listener zoomableListener = new ZoomableController.Listener() {
    @Override
    public void onTransformChanged(Matrix transform) {
      invalidate();
    }
  };

  public ZoomableDraweeView(Context context, GenericDraweeHierarchy hierarchy) {
    super(context);
    setHierarchy(hierarchy);
    init();
  }

  public ZoomableDraweeView(Context context) {
    this(context, null, 0);
  }

  public ZoomableDraweeView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public ZoomableDraweeView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    GenericDraweeHierarchyBuilder builder =
        new GenericDraweeHierarchyBuilder(context.getResources());
    GenericDraweeHierarchyInflater.updateBuilder(builder, context, attrs);
    setHierarchy(builder.build());
    init();
  }

  private void init() {
    zoomableController = AnimatedZoomableController.newInstance();
    zoomableController.setListener(zoomableListener);
    tapGestureDetector = new GestureDetector(getContext(), new GestureDetector.SimpleOnGestureListener());
  }

  public ZoomableController getZoomableController() {
    return zoomableController;
  }

  public void setZoomableController(ZoomableController controller) {
    zoomableController.setListener(null);
    zoomableController = controller;
    zoomableController.setListener(zoomableListener);
    updateZoomableControllerBounds();
  }

  /** Taps, double taps and their events go to this listener. */
  public void setTapListener(GestureDetector.SimpleOnGestureListener tapListener) {
    tapGestureDetector = new GestureDetector(getContext(), tapListener);
    tapGestureDetector.setOnDoubleTapListener(tapListener);
  }

  @Override
  public void setController(DraweeController controller) {
    DraweeController old = getController();
    if (old instanceof AbstractDraweeController) {
      ((AbstractDraweeController<?, ?>) old).removeControllerListener(controllerListener);
    }
    zoomableController.setEnabled(false);
    if (controller instanceof AbstractDraweeController) {
      @SuppressWarnings("unchecked")
      AbstractDraweeController<?, Object> abstractController =
          (AbstractDraweeController<?, Object>) controller;
      abstractController.addControllerListener(controllerListener);
    }
    super.setController(controller);
  }

  @Override
  protected void onDraw(Canvas canvas) {
    int saveCount = canvas.save();
    canvas.concat(zoomableController.getTransform());
    super.onDraw(canvas);
    canvas.restoreToCount(saveCount);
  }

  @Override
  public boolean onTouchEvent(MotionEvent event) {
    if (tapGestureDetector.onTouchEvent(event)) {
      return true;
    }
    if (zoomableController.onTouchEvent(event)) {
      if (!zoomableController.isIdentity()) {
        getParent().requestDisallowInterceptTouchEvent(true);
      }
      return true;
    }
    return super.onTouchEvent(event);
  }

  @Override
  protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
    super.onLayout(changed, left, top, right, bottom);
    updateZoomableControllerBounds();
  }

  private void updateZoomableControllerBounds() {
    if (hasHierarchy()) {
      getHierarchy().getActualImageBounds(imageBounds);
    }
    viewBounds.set(0, 0, getWidth(), getHeight());
    zoomableController.setImageBounds(imageBounds);
    zoomableController.setViewBounds(viewBounds);
  }
}
