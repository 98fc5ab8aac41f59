/*
 * View that measures as a square whose side is the smaller of the two sizes the first pass yields.
 */
package de.bravivan.messenger.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class SquareView extends View {

	public SquareView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) { 
	    super.onMeasure(widthMeasureSpec, heightMeasureSpec); 
	    
	    int size = Math.min(getMeasuredWidth(), getMeasuredHeight());
	    // Remeasures with both sides exact: a 300 by 200 first pass becomes 200 by 200.
	    super.onMeasure(MeasureSpec.makeMeasureSpec(size, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(size, MeasureSpec.EXACTLY));
	}

}
