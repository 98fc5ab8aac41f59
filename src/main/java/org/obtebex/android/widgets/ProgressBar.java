/*
 * Lets the user tap a progress bar to pick a value. When a finger lifts, the touch's x position
 * across the bar's width is scaled to a progress value and handed to the registered listener, if
 * there is one. Every touch event is consumed.
 */
package org.obtebex.android.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class ProgressBar extends android.widget.ProgressBar {
    
    private OnProgressTouchListener progressTouchListener;
    
    /** Constructor used when inflated from xml */
    public ProgressBar(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
    }
    
    /** Constructor used when inflated from xml */
    public ProgressBar(final Context context, final AttributeSet attrs) {
        super(context, attrs, android.R.attr.progressBarStyleHorizontal);
    }
    
    /** Constructor used when not inflated from xml */
    public ProgressBar(final Context context) {
        super(context);
    }      
        
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        
        // For example, x = 150 on a 300-pixel bar with max 100 gives round(0.5 * 100) = 50.
        final int progress = Math.round((ev.getX()/this.getWidth()) * this.getMax());
        if (ev.getAction() == MotionEvent.ACTION_UP) {
            if (progressTouchListener != null) {
                // A touch left of the bar gives a negative value, which is clamped to 0; values
                // above max pass unchanged.
                if (progress < 0) {
                    progressTouchListener.onProgressBarTouched(this, 0);
                } 
                else {
                    progressTouchListener.onProgressBarTouched(this, progress);
                }
            }
        }
        
        return true;
    }
    
    public void setOnProgressTouchListener(OnProgressTouchListener progressTouchListener) {
        this.progressTouchListener = progressTouchListener;
    }
    
    public interface OnProgressTouchListener {
        public void onProgressBarTouched(View v, int progress);
    }
}
