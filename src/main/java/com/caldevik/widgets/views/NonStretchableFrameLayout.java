/*
 * A FrameLayout whose size comes from its background drawable instead of its children, unless the
 * parent gives an exact size.
 */
package com.caldevik.widgets.views;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class NonStretchableFrameLayout extends FrameLayout {

	public NonStretchableFrameLayout( Context context ) {
		super( context );
	}

	public NonStretchableFrameLayout( Context context, AttributeSet attributeSet ) {
		super( context, attributeSet );
	}

	public NonStretchableFrameLayout( Context context, AttributeSet attributeSet, int defStyle ) {
		super( context, attributeSet, defStyle );
	}
	
	/**
	 * Each dimension starts at the background's minimum size, or 0 with no background. An EXACTLY
	 * spec overrides it, and the result is always passed on as EXACTLY. For example, a 120x40
	 * background with an AT_MOST 300 width and an EXACTLY 60 height measures as 120x60, whatever
	 * the children need.
	 */
	@Override
    protected void onMeasure( int widthMeasureSpec, int heightMeasureSpec ) {
        
		Drawable frameBackground = getBackground();
        
		int boundedWidth = 0;
        int boundedHeight = 0;
        
        if( frameBackground != null ) {
            boundedWidth = frameBackground.getMinimumWidth();
            boundedHeight = frameBackground.getMinimumHeight();
        }

        if( View.MeasureSpec.getMode( widthMeasureSpec ) == View.MeasureSpec.EXACTLY )
            boundedWidth = View.MeasureSpec.getSize( widthMeasureSpec );
        
        if( View.MeasureSpec.getMode( heightMeasureSpec ) == View.MeasureSpec.EXACTLY )
            boundedHeight = View.MeasureSpec.getSize( heightMeasureSpec );

        widthMeasureSpec = View.MeasureSpec.makeMeasureSpec( boundedWidth, View.MeasureSpec.EXACTLY );
        heightMeasureSpec = View.MeasureSpec.makeMeasureSpec( boundedHeight, View.MeasureSpec.EXACTLY );

        super.onMeasure( widthMeasureSpec, heightMeasureSpec );
    }
	
}
