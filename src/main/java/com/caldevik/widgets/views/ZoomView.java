/*
 * Shows a bitmap that the user can pinch to zoom and drag, by turning touch events into an image
 * matrix. onTouch moves between NONE, DRAG and ZOOM modes. A first finger saves the matrix and the
 * start point, and a second finger far enough away starts a zoom about the midpoint. Each move
 * then either scales or translates the saved matrix. Dragging is limited by checking four tracked
 * image edges against four thresholds, which setImageBitmap, resetCalculationValues and the end of
 * a pinch rebuild. A matrix scaled below 1 is replaced by the identity, and the drag limits are
 * reset.
 */
package com.caldevik.widgets.views;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.util.FloatMath;
import android.view.Display;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import java.lang.reflect.Method;

public class ZoomView extends ImageView implements View.OnTouchListener {

    // Used to get the screen width and screen height of the target device
    Display display;
    /**
     * Screen positions of the image's edges, set from the centering padding and shifted by each
     * accepted drag.
     */
    float leftSideOfImage;
    float rightSideOfImage;
    float topSideOfImage;
    float bottomSideOfImage;
    
    // Scale values 
    float scaleWidth;
    /**
     * scale is the total zoom of the last pinch step, and scaleWidth and scaleHeight are half the
     * bitmap's size at that zoom; all three are 0 when no zoom applies.
     */
    float scaleHeight;
    float scale;
    
    // Drag value thresholds
    float leftDragThreshold;
    /**
     * The thresholds sit at the screen edges and are pushed outward by scaleWidth and scaleHeight,
     * so a zoomed image can be dragged past the screen by half its scaled size.
     */
    float rightDragThreshold;
    float topDragThreshold;
    float bottomDragThreshold;
    
	/**
	 * matrix is what gets displayed; savedMatrix is the base each move rebuilds from, so a move
	 * replaces the previous move's change rather than stacking on it.
	 */
	Matrix matrix = new Matrix();
	Matrix savedMatrix = new Matrix();

	int mode = NONE;
	boolean updateXEdges = false;
	boolean updateYEdges = false;
	
	int midPoint;
	
	PointF origin = new PointF();
	PointF start = new PointF();
	PointF mid = new PointF();
	
	float oldDist = 1f;
	/**
	 * isDraggable turns on with the first pinch and off only when the matrix is reset, so an
	 * unzoomed image cannot be dragged.
	 */
	boolean isZoomed = false;
	boolean isDraggable = false;

	static final int NONE = 0;
	static final int DRAG = 1;
	static final int ZOOM = 2;
	
	private Bitmap myBitmap;

    Context context;
    
    int bestPaddingWidth;
    int bestPaddingHeight;
	
	long currentTime = System.currentTimeMillis();

	public ZoomView(Context context) {
		super(context);
		
	    this.context = context;
	    display = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
	    
	    setMinimumWidth(display.getWidth());
	    setMinimumHeight(display.getHeight());
        setOnTouchListener(this);
        // The MATRIX scale type is what makes setImageMatrix take effect.
        setScaleType(ScaleType.MATRIX);
        
        scale = 0.0f;
        scaleWidth = 0.0f;
        scaleHeight = 0.0f;
        
        // With scaleWidth and scaleHeight still 0, the thresholds start exactly at the screen
        // edges.
        leftDragThreshold = 0.0f - scaleWidth;
        rightDragThreshold = display.getWidth() + scaleWidth;
        topDragThreshold = 0.0f - scaleHeight;
        bottomDragThreshold = display.getHeight() + scaleHeight;
	}

	public boolean onTouch(View v, MotionEvent rawEvent) {
		ZoomView view = (ZoomView) v;
		
		// Every touch event, of any kind, sends a broadcast with the action "open" before it is
		// handled.
		Intent intent = new Intent("open");
		getContext().sendBroadcast(intent);
		
		// When getX(int) is missing, NoSuchMethodException makes the method return false, so the
		// event is not consumed and nothing moves.
		try {
			// Multi-touch is only handled when the pointer-indexed getX(int) exists
			rawEvent.getClass().getDeclaredMethod("getX", new Class[] { int.class });
			
			// Handle touch events here... 
			switch (rawEvent.getAction() & MotionEvent.ACTION_MASK) {
				case MotionEvent.ACTION_DOWN:
					savedMatrix.set(matrix);
					start.set(rawEvent.getX(), rawEvent.getY());
					mode = DRAG;
		
					break;
				case MotionEvent.ACTION_UP:
					if (isZoomed) {
						// After a pinch the edges are recomputed from the padding times scale. For
						// a 480x800 display, a 320x400 bitmap and scale 2: top = 200*2 = 400,
						// bottom = (800-400)*2 = 800, left = 80*2 = 160, right = (480-160)*2 =
						// 640.
						topSideOfImage = getBestHeightPadding(getMyBitmap().getHeight()) * scale;
						bottomSideOfImage = (display.getHeight() - topSideOfImage) * scale;
						leftSideOfImage = getBestWidthPadding(getMyBitmap().getWidth()) * scale;
						rightSideOfImage = (display.getWidth() - leftSideOfImage) * scale;

						// Reset drag thresholds and turn off flag
						if ((bottomSideOfImage > display.getHeight()) || (rightSideOfImage > display.getWidth())) {
					        // With those numbers right (640) exceeds 480, so the horizontal
					        // thresholds become -320 and 800, since scaleWidth is 320*2*0.5.
					        leftDragThreshold = 0.0f - scaleWidth;
					        rightDragThreshold = display.getWidth() + scaleWidth;
					        topDragThreshold = 0.0f - scaleHeight;
					        bottomDragThreshold = display.getHeight() + scaleHeight;
						}
						
						isZoomed = false;
					}
		
					break;
				case MotionEvent.ACTION_POINTER_UP:
					// Once one finger lifts, the other finger does not resume dragging until a new
					// ACTION_DOWN.
					mode = NONE;
					break;
				case MotionEvent.ACTION_POINTER_DOWN:
					oldDist = spacing(rawEvent);
		
					// A spacing of 10 or less starts no zoom. This also covers spacing() returning
					// 0 when the pointer lookup fails.
					if (oldDist > 10f) {
						savedMatrix.set(matrix);
						midPoint(mid, rawEvent);
						mode = ZOOM;
					}
		
					break;
				case MotionEvent.ACTION_MOVE:
					if (mode == DRAG && isDraggable) {
						// Each move rebuilds from savedMatrix, and start and savedMatrix are
						// refreshed below, so each move applies only the change since the previous
						// one.
						matrix.set(savedMatrix);
						
						float deltaX = rawEvent.getX() - start.x;
						float deltaY = rawEvent.getY() - start.y;
						
						// We don't want to drag the image outside the bounds, so
						// we'll make sure that happens
				        if (((leftSideOfImage + deltaX) >= leftDragThreshold) && 
				        		((rightSideOfImage + deltaX) <= rightDragThreshold)) {
				        	// Drag horizontally, not vertically
							matrix.postTranslate(deltaX, 0);
							
							// updateEdges keeps the tracked edges in step with what the matrix
							// just translated.
							updateEdges(rawEvent, deltaX, 0.0f);
						} 
						
				        // Each axis is checked on its own, so a move blocked on one axis still
				        // moves along the other.
				        if (((bottomSideOfImage + deltaY) <= bottomDragThreshold) && 
				        		((topSideOfImage + deltaY) >= topDragThreshold)) {
					        // Drag vertically, not horizontally
							matrix.postTranslate(0, deltaY);
							
							updateEdges(rawEvent, 0.0f, deltaY);
				        }
				        
						// Update reference points every time for a fluid drag
						start.x = rawEvent.getX();
						start.y = rawEvent.getY();
						
						savedMatrix.set(matrix);
						
					}
					
					if (mode == ZOOM) {
						matrix.set(savedMatrix);

						float newDist = spacing(rawEvent);
						
						// Very small spacing is ignored here too. scale is the total zoom: the
						// saved scale times the ratio to the spacing when the pinch began.
						if (newDist > 10f) {
							isZoomed = true;
							isDraggable = true;
							
							matrix.set(savedMatrix);
							float[] values = new float[9];
							savedMatrix.getValues(values);
							// Example: a saved scale of 1.5 and a pinch spacing that grows from
							// 100 to 150 give scale = 1.5 * 1.5 = 2.25.
							scale = values[Matrix.MSCALE_X] * (newDist / oldDist);
							
					        scaleWidth = (float) (getMyBitmap().getWidth() * scale * .5);
					        scaleHeight = (float) (getMyBitmap().getHeight() * scale * .5);

							// Scaling about mid keeps the point between the fingers fixed on
							// screen.
							matrix.postScale(newDist / oldDist, newDist / oldDist, mid.x, mid.y);
						}
					}
		
					break;
			}	
		
			// Prevent the image from being drawn so small that it's unusable or hidden from view
			float[] scale = new float[9];
			matrix.getValues(scale);
			
			// The identity matrix has all three values at 1 and passes. Pinching from spacing 200
			// to 100 gives MSCALE_X 0.5, which takes the reset branch.
			if ((scale[Matrix.MSCALE_X] >= 1) && (scale[Matrix.MSCALE_Y] >= 1) && (scale[Matrix.MPERSP_2] >= 1)) {
				view.setImageMatrix(matrix);
			} else {
				// Matrix.set(null) resets the matrix to identity.
				matrix.set(null);
				view.setImageMatrix(matrix);
				isDraggable = false;

				// resetCalculationValues reads the bitmap's size, so this branch relies on
				// setImageBitmap having been called.
				resetCalculationValues();
			}
			
		} catch (SecurityException e) {
			// A SecurityException is logged, and the event is still reported as consumed.
			e.printStackTrace();
		} catch (NoSuchMethodException e) {
			return false;
		}
		
		return true;
	}
	
	/**
	 * Puts the edges back at the centered, unzoomed position and the thresholds back at the screen
	 * edges. A 480x800 display with a 320x400 bitmap gives top 200, bottom 600, left 80 and right
	 * 400.
	 */
	private void resetCalculationValues() {
		topSideOfImage = getBestHeightPadding(getMyBitmap().getHeight());
		bottomSideOfImage = display.getHeight() - topSideOfImage;
		leftSideOfImage = getBestWidthPadding(getMyBitmap().getWidth());
		rightSideOfImage = display.getWidth() - leftSideOfImage;

		// Reset origin value
	    origin.x = topSideOfImage;
	    origin.y = leftSideOfImage;
	    
	    // Reset scale factors
        scale = 0.0f;
        scaleWidth = (float) (getMyBitmap().getWidth() * scale * .5);
        scaleHeight = (float) (getMyBitmap().getHeight() * scale * .5);

        leftDragThreshold = 0.0f - scaleWidth;
        rightDragThreshold = display.getWidth() + scaleWidth;
        topDragThreshold = 0.0f - scaleHeight;
        bottomDragThreshold = display.getHeight() + scaleHeight;
	}
	
	/**
	 * Moves the tracked edges by the same screen delta that was applied to the matrix.
	 */
	private void updateEdges(MotionEvent rawEvent, float deltaX, float deltaY) {
        // A zero delta leaves that axis untouched, which lets onTouch call this once per axis.
        if (deltaX != 0.0f) {
	        leftSideOfImage += deltaX;
	        rightSideOfImage += deltaX;
        }
        
        if (deltaY != 0.0f) {
        	topSideOfImage += deltaY;
        	bottomSideOfImage += deltaY;
        }
	}

	/**
	 * Distance between pointers 0 and 1, read by reflection through getX(int) and getY(int).
	 * Points (100,100) and (160,180) give sqrt(60*60+80*80) = 100. Any exception is logged and
	 * yields 0.
	 */
	private float spacing(MotionEvent rawEvent) {
		try {
			Method getXMethod = rawEvent.getClass().getDeclaredMethod("getX", new Class[] { int.class });
			Method getYMethod = rawEvent.getClass().getDeclaredMethod("getY", new Class[] { int.class });
			
			if (getXMethod != null) {
		      float x = (Float) getXMethod.invoke(rawEvent, 0) - (Float) getXMethod.invoke(rawEvent, 1);
		      float y = (Float) getYMethod.invoke(rawEvent, 0) - (Float) getYMethod.invoke(rawEvent, 1);
		      
		      return FloatMath.sqrt(x * x + y * y);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		return 0f;
	}

	/**
	 * Writes the average of pointers 0 and 1 into point, so (100,100) and (160,180) give
	 * (130,140). On any exception point keeps its earlier value.
	 */
	private void midPoint(PointF point, MotionEvent rawEvent) {
		try {
			Method getXMethod = rawEvent.getClass().getDeclaredMethod("getX", new Class[] { int.class });
			Method getYMethod = rawEvent.getClass().getDeclaredMethod("getY", new Class[] { int.class });
			
			if (getXMethod != null) {
				float x = (Float) getXMethod.invoke(rawEvent, 0) + (Float) getXMethod.invoke(rawEvent, 1);
				float y = (Float) getYMethod.invoke(rawEvent, 0) + (Float) getYMethod.invoke(rawEvent, 1);
				
				point.set(x / 2, y / 2);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		
	}
	
	@Override
	public void setImageBitmap(Bitmap bm) {
		setMyBitmap(bm);
		
		// Each side's padding is half the leftover screen space, which centers the bitmap; it goes
		// negative when the bitmap is larger than the display.
		bestPaddingWidth = getBestWidthPadding(getMyBitmap().getWidth());
		bestPaddingHeight = getBestHeightPadding(getMyBitmap().getHeight());
		setPadding(bestPaddingWidth, bestPaddingHeight, bestPaddingWidth, bestPaddingHeight);
		
		// resetCalculationValues needs the new bitmap, so setMyBitmap has to run first.
		resetCalculationValues();
		
		super.setImageBitmap(bm);
	}
	
	/**
	 * Integer division drops the remainder: (480-321)/2 = 79, and (480-600)/2 = -60.
	 */
	public int getBestWidthPadding(int bitmapWidth) {
		return ((display.getWidth() - bitmapWidth) / 2);
	}
	
    public int getBestHeightPadding(int bitmapHeight) {
    	return ((display.getHeight() - bitmapHeight) / 2);
    }

    public void setMyBitmap(Bitmap myBitmap) {
            this.myBitmap = myBitmap;
    }

    public Bitmap getMyBitmap() {
            return myBitmap;
    }
}
