package com.caldevik.questionnaire.widget;

import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

/**
 * 
 *         {@link View.OnTouchListener} used to allow scrolling of an
 *         {@link EditText} when the {@link EditText} is contained within a
 *         scrolling view
 * 
 */
public class ScrollableEditTextOnTouchListener implements View.OnTouchListener {

	private final int maxLineCount;

	public ScrollableEditTextOnTouchListener(int maxLineCount) {
		this.maxLineCount = maxLineCount;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		// Scrolling is kept inside the field only while it is focused and its content has more
		// lines than the limit allows.
		boolean shouldScroll = v.isFocused() && v instanceof EditText && ((EditText) v).getLineCount() > maxLineCount;
		if (shouldScroll) {
			// This stops the enclosing scroll view from taking the gesture while the text scrolls.
			v.getParent().requestDisallowInterceptTouchEvent(true);
			// give the touch back to the parent once the finger is lifted
			if ((event.getAction() & MotionEvent.ACTION_MASK) == MotionEvent.ACTION_UP) {
				v.getParent().requestDisallowInterceptTouchEvent(false);
			}
		} else {
			v.getParent().requestDisallowInterceptTouchEvent(false);
		}
		// Returning false lets the EditText still handle the touch itself.
		return false;
	}

}
