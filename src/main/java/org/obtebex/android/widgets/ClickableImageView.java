/*
 * Turns an image view into a button that swaps between two drawable resources. initialize stores
 * the normal and pressed resource IDs, shows the normal image, and installs touch, focus and click
 * listeners. A touch down or gaining focus shows the pressed image, while lifting, cancelling or
 * losing focus restores the normal one. A click runs the given action. Until initialize is called,
 * both IDs stay zero and no listeners are set.
 */
package org.obtebex.android.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

public class ClickableImageView extends ImageView {
    
    private int normalImageResource;
    private int pressedImageResource;
    
    /** Constructor used when inflated from xml */
    public ClickableImageView(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
    }

    /** Constructor used when inflated from xml */
    public ClickableImageView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    /** Constructor used when not inflated from xml */
    public ClickableImageView(final Context context) {
        super(context);
    }
    
    public void initialize(final int normalResource, final int pressedResource, final Runnable action) {
        setNormalImageResource(normalResource);
        setPressedImageResource(pressedResource);
        
        showNormalImage();
        
        // Making the view focusable lets key navigation reach it, which drives the focus
        // listener's image swap.
        setFocusable(true);
        
        setOnTouchListener(
            new OnTouchListener() {
                public boolean onTouch(View v, MotionEvent m) {
                    // Move events match no case, so the pressed image stays while the finger
                    // slides.
                    switch (m.getAction()){
                        case MotionEvent.ACTION_DOWN:
                            showPressedImage();
                            break;
                        case MotionEvent.ACTION_UP:
                            showNormalImage();
                            break;
                        case MotionEvent.ACTION_CANCEL:
                            showNormalImage();
                            break;
                    }
                    // Returning false leaves the event unconsumed, so the view's own touch
                    // handling still runs and can deliver the click to the OnClickListener below.
                    return false;
                }
            }
        );
        
        setOnFocusChangeListener(
            new OnFocusChangeListener() {
                public void onFocusChange(View v, boolean hasFocus) {
                    if (hasFocus) {
                        showPressedImage();
                    }
                    else {
                        showNormalImage();
                    }
                }
            }
        );
        
        this.setOnClickListener(
            new OnClickListener() {
                public void onClick(View view) {
                    action.run();
                }
            }
        );
    }
    
    private void showPressedImage() {
        setImageResource(getPressedImageResource());
    }
    
    private void showNormalImage() {
        setImageResource(getNormalImageResource());
    }

    private int getNormalImageResource() {
        return normalImageResource;
    }

    private void setNormalImageResource(int normalImageResource) {
        this.normalImageResource = normalImageResource;
    }

    private int getPressedImageResource() {
        return pressedImageResource;
    }

    private void setPressedImageResource(int pressedImageResource) {
        this.pressedImageResource = pressedImageResource;
    }
}
