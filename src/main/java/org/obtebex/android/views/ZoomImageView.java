package org.obtebex.android.views;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.util.FloatMath;
import android.view.Display;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import java.lang.reflect.Method;

/**
 * 
 *  This ZoomImageView extends ImageView and is used to zoom images.
 *  You can set this view as the image view in android layout xml files by declaring 
 *  your ImageView's class name to be org.obtebex.android.views.ZoomImageView.
 */
public class ZoomImageView extends ImageView implements View.OnTouchListener {
    //Motion event action values used for multi-touch
    static final int ACTION_MASK = 255;
    static final int ACTION_POINTER_DOWN = 5;
    static final int ACTION_POINTER_UP = 6;
    
    /** Matrix used to control zooming */
    Matrix matrix = new Matrix();
    
    /** Saved image coordinates while performing multi-touch */
    Matrix savedMatrix = new Matrix();
    
    //Mode for multi-touch event
    static final int NONE = 0;
    static final int DRAG = 1;
    static final int ZOOM = 2;
    int mode = NONE;
    
    //Specify whether to update x/y-edges of the image
    boolean updateXEdges = false;
    boolean updateYEdges = false;
        
    //The original point before the multi-touch event 
    PointF origin = new PointF();
    
    //Start point
    PointF start = new PointF();
    
    //Midpoint determined from the multi-touch event
    PointF mid = new PointF();
    
    //Designates the distance between two fingers during multi-touch
    float oldDist = 1f;
    
    //The displayed bitmap
    private Bitmap bitmap;
        
    //Measurements of the borders around the image, in pixels
    float topSideOfImage;
    float bottomSideOfImage;
    float leftSideOfImage;
    float rightSideOfImage;

    //Half of the scaled width and height of the image
    float scaleWidth;
    float scaleHeight;

    //Drag thresholds: the display's edges extended by scaleWidth and scaleHeight
    float leftDragThreshold;
    float rightDragThreshold;
    float topDragThreshold;
    float bottomDragThreshold;
    
    //scale set from onTouch
    float scale;
    
    //minimum amount image needs to be padded to be centered on the screen
    int bestPaddingWidth;
    int bestPaddingHeight;
    
    //boolean states to determine if the image is zoomed, or if it's draggable
    boolean isZoomed = false;
    boolean isDraggable = false;
    
    //Display used for determining screen properties
    Display display;
    
    Context context;
    
    int midPoint;
    long currentTime;
    
    /**
     * Creates a ZoomImageView.
     */
    public ZoomImageView(Context context) {
        super(context);
        initialize(context);
    }
    
    /**
     * Creates a ZoomImageView from layout attributes.
     */
    public ZoomImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize(context);
    }
    
    /**
     * Sets the size of the image to the device resolution, 
     * and sets up the onTouch, pan, and zoom actions
     */
    protected void initialize(Context context) {
        currentTime = System.currentTimeMillis();
        this.context = context;
        display = ((WindowManager) context.getSystemService("window")).getDefaultDisplay();
        setMinimumWidth(display.getWidth());
        setMinimumHeight(display.getHeight());
        setOnTouchListener(this);
        setScaleType(ScaleType.MATRIX);
                
        scale = 0;
        
        scaleWidth = 0;
        scaleHeight = 0;
                        
        leftDragThreshold = 0 - scaleWidth;
        rightDragThreshold = display.getWidth() + scaleWidth;
        
        topDragThreshold = 0 - scaleHeight;
        bottomDragThreshold =  display.getHeight() + scaleHeight;
    }
        
    /**
     * The method that handles the logic behind zooming and
     * panning throughout the app usage.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        ZoomImageView view = (ZoomImageView) v;       

        boolean isTouched = false;
                            
        // Use reflection to determine if the device has MotionEvent.getX(int), which is needed
        // for multitouch. If it does not, a NoSuchMethodException is thrown and the touch
        // is not handled.
        try {
            event.getClass().getDeclaredMethod("getX", new Class[] { int.class });
            
            // Masking with 255 strips the pointer index from the action, so secondary-finger down
            // and up events match the cases below.
            switch (event.getAction() & ACTION_MASK) 
            {
                //Case for the initial tap by the finger
                case MotionEvent.ACTION_DOWN:
                    // Reports the touch as handled so the later pointer and move events are
                    // delivered.
                    isTouched = true;
                    savedMatrix.set(matrix);
                    start.set(event.getX() , event.getY());
                    mode = DRAG;
                    break;
                    
                //Case for the second tap of the multi-touch event
                case ACTION_POINTER_DOWN:
                    oldDist = getFingerSpacing(event);
                    // Spacing of 10 pixels or less is ignored so two fingers that land almost
                    // together don't produce a huge scale factor.
                    if(oldDist > 10f) {
                        savedMatrix.set(matrix);
                        computeMidPoint(mid, event);
                        mode = ZOOM;
                    }
                    isTouched = true;
                    break;
                    
                //Case for lifting one of several fingers
                case ACTION_POINTER_UP:
                    mode = NONE;
                    isTouched = true;
                    break;
                    
                //Case for when the image is dragged, or when zooming performed
                case MotionEvent.ACTION_MOVE:
                    // A move that is neither a drag on a draggable image nor a zoom returns false
                    // here and skips the matrix update below.
                    if (mode == DRAG && isDraggable) {
                        matrix.set(savedMatrix);
                        
                        float dx = event.getX() - start.x;
                        float dy = event.getY() - start.y;
                        
                        matrix.postTranslate(dx,dy);
                        
                        start.x = event.getX();
                        start.y = event.getY();
                        // The saved matrix is advanced on every move, so each move translates by
                        // the step since the last event, not since the down.
                        savedMatrix.set(matrix);
                        isTouched = true;
                        break;
                    }
                    else if (mode == ZOOM) {
                        matrix.set(savedMatrix);
                        float newDist = getFingerSpacing(event);
                        
                        if(newDist > 10f && getBitmap() != null) {
                            isZoomed = true;
                            isDraggable = true;
                            matrix.set(savedMatrix);
                            // Scale is relative to the spacing when the second finger went down;
                            // for example, 100 to 150 pixels gives 1.5.
                            scale = (newDist / oldDist);
                            
                            // Half the scaled size; for example, a 200 pixel wide bitmap at scale
                            // 1.5 gives 150.
                            scaleWidth = (float) (getBitmap().getWidth() * scale * 0.5);
                            scaleHeight = (float) (getBitmap().getHeight() * scale * 0.5);
                                                        
                            matrix.postScale(scale, scale, mid.x, mid.y);
                        }                       
                        
                        isTouched = true;
                        break;
                    }
                return false;
                
                //Case for lifting the last finger
                case MotionEvent.ACTION_UP:
                    if (isZoomed)
                    {
                        // Edges of the image at the current scale, measured from the screen
                        // borders using the centring padding.
                        topSideOfImage = getBestHeightPadding(getBitmap().getHeight()) * scale;
                        bottomSideOfImage = (display.getHeight() - topSideOfImage) * scale;
                        leftSideOfImage = getBestWidthPadding(getBitmap().getWidth()) * scale;
                        rightSideOfImage = (display.getWidth() - leftSideOfImage) * scale;
                                                
                        if (bottomSideOfImage > display.getHeight() || rightSideOfImage > display.getWidth()) {
                            leftDragThreshold = 0 - scaleWidth;
                            rightDragThreshold = display.getWidth() + scaleWidth;
                            topDragThreshold = 0 - scaleHeight;
                            bottomDragThreshold =  display.getHeight() + scaleHeight;
                        }
                        
                        isZoomed = false;
                        isTouched = true;
                    }
                // Falls through from the ACTION_UP branch into default, which only breaks.
                default: break;
                
            }
            
            // Once the matrix has been scaled below its original size, it is reset together
            // with the image bounds; otherwise the matrix is applied to the view.
            float[] values = new float[9];
            
            matrix.getValues(values);
                                                    
            // Any scale below 1 means the image is smaller than its original size, so the matrix
            // returns to identity and dragging is turned off.
            if ( values[Matrix.MSCALE_X] < 1.0f || values[Matrix.MSCALE_Y] < 1.0f || 
                 values[Matrix.MPERSP_2] < 1.0f )
            {               
                matrix.set(null);
                view.setImageMatrix(matrix);
                isDraggable = false;
                resetImageBounds();
            }
            else {
                view.setImageMatrix(matrix);
            }
        }
        catch (SecurityException e) {
            e.printStackTrace();
        }
        // At this point we know the device does not handle multi-touch events,
        // so the touch is not handled.
        catch (NoSuchMethodException e) {
        }
        
        return isTouched;
    }
    
    /**
     * Resets the image's edges, scale and drag thresholds to the unzoomed state.
     */
    private void resetImageBounds() {
        // Unzoomed bounds: the image is centred, so each edge sits at the centring padding.
        topSideOfImage  = getBestHeightPadding(getBitmap().getHeight());
        bottomSideOfImage = (display.getHeight() - topSideOfImage);
        leftSideOfImage = getBestWidthPadding(getBitmap().getWidth());
        rightSideOfImage = (display.getWidth() - leftSideOfImage);
              
        // The x coordinate takes the top padding and the y coordinate takes the left padding.
        origin.x = topSideOfImage; 
        origin.y = leftSideOfImage;
      
        // Scale 0 makes the half-sizes 0, so the drag thresholds become the plain display edges.
        scale = 0;
        
        scaleWidth = (float) (getBitmap().getWidth() * scale * 0.5);
        scaleHeight = (float) (getBitmap().getHeight() * scale * 0.5);
        
        leftDragThreshold = 0 - scaleWidth;
        rightDragThreshold = display.getWidth() + scaleWidth;
        
        topDragThreshold = 0 - scaleHeight;
        bottomDragThreshold =  display.getHeight() + scaleHeight;
    }
    
    /**
     * Determines the spacing between the first two fingers.
     * Uses reflection to allow compatibility with multiple Android versions
     * 
     * @param event - MotionEvent from onTouch
     * @return Float - Value of the spacing
     */
    @SuppressWarnings("rawtypes")
    private float getFingerSpacing(MotionEvent event) {
        float x = 0;
        float y = 0;

        try {
            Method m1 = event.getClass().getDeclaredMethod("getX", new Class[] { int.class });
            Method m2 = event.getClass().getDeclaredMethod("getY", new Class[] { int.class });
            if (m1 != null) {
                // Distance between the first two pointers; for example, a 30 by 40 offset gives
                // 50. Any reflection failure returns 0, and the caller's threshold of more than 10
                // then rejects that spacing.
                x = ((Float)m1.invoke(event, 0)) - ((Float)m1.invoke(event, 1));
                y = ((Float)m2.invoke(event, 0)) - ((Float)m2.invoke(event, 1));
                return FloatMath.sqrt(x * x + y * y);                               
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        return 0;           
    }
    
    /**
     * Computes the midPoint based off of the location of the first two fingers
     * to OnTouch. 
     * 
     * @param point - PointF that sets the mid point coordinates x, y
     * @param event - MotionEvent used to get the x,y of each finger
     */
    @SuppressWarnings("rawtypes")
    private void computeMidPoint(PointF point, MotionEvent event) {
        float x = 0;
        float y = 0;

        try {
            Method m1 = event.getClass().getDeclaredMethod("getX", new Class[] { int.class });
            Method m2 = event.getClass().getDeclaredMethod("getY", new Class[] { int.class });
            if (m1 != null) {
                // Average of pointers 0 and 1; if reflection fails the point keeps its previous
                // value.
                x = ((Float) m1.invoke(event, 0)) + ((Float) m1.invoke(event, 1));
                x /= 2;
                
                y = ((Float) m2.invoke(event, 0)) + ((Float) m2.invoke(event, 1));
                y /= 2;
                
                point.set(x, y);                             
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }               
    }
    
    /**
     * Sets the image bitmap. Also resets the size of the ImageView's oriented pixels. 
     */
    @Override
    public void setImageBitmap(Bitmap bitmap) {
        // The bitmap must be stored before the padding calls read its size; a null bitmap only
        // clears the image.
        this.setBitmap(bitmap);         
        if (bitmap == null) {
            super.setImageBitmap(bitmap);
            return;
        }
        bestPaddingWidth = getBestWidthPadding(getBitmap().getWidth()); 
        bestPaddingHeight = getBestHeightPadding(getBitmap().getHeight());

        // Equal padding on opposite sides centres the bitmap on the display.
        setPadding(bestPaddingWidth, bestPaddingHeight, bestPaddingWidth, bestPaddingHeight);

        resetImageBounds();
        super.setImageBitmap(bitmap);
    }

    /**
     * Determines the padding for the width in the image's oriented pixels.
     *  
     * @param imageWidth - Current width of the image in pixels
     * @return Determines the minimum amount you would need to pad the scaledWidth to fit a full 
     * screen in pixels
     */
    public int getBestWidthPadding(int imageWidth) {           
        // Half the leftover display width; the result is negative when the image is wider than the
        // display. For example, (480 - 200) / 2 = 140.
        imageWidth = (display.getWidth() - imageWidth) / 2;
                
        return imageWidth;
    } 
    
    /**
     * Determines the padding for the height in the image's oriented pixels.
     * 
     * @param imageHeight - Current height of the image in pixels
     * @return Determines the minimum amount you would need to pad the scaledheight to fit a full 
     * screen in pixels
     */
    public int getBestHeightPadding(int imageHeight) {
        // Half the leftover display height, using integer division; for example, (800 - 301) / 2 =
        // 249.
        imageHeight = (display.getHeight() - imageHeight) / 2;
        
        return imageHeight;
    } 

    /**
     * Stores the bitmap shown by this view.
     */
    private void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    /**
     * Returns the bitmap shown by this view.
     */
    private Bitmap getBitmap() {
        return bitmap;
    }
}
