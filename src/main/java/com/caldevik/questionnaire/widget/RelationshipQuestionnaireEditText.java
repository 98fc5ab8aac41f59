/*
 * Edit text that enables itself on construction, passes the selected state through to the
 * superclass unchanged, and can hide the soft keyboard tied to its window.
 */
package com.caldevik.questionnaire.widget;

import android.content.Context;
import android.support.v7.widget.AppCompatEditText;
import android.util.AttributeSet;
import android.view.inputmethod.InputMethodManager;

/**
 * 
 *         Edit text used by the relationship questionnaire, with a helper to
 *         hide the soft keyboard.
 * 
 */
public class RelationshipQuestionnaireEditText extends AppCompatEditText {

	public RelationshipQuestionnaireEditText(Context context, AttributeSet attrs) {
		super(context, attrs);
		setEnabled(true);
	}

	@Override
	protected void dispatchSetSelected(boolean selected) {
		super.dispatchSetSelected(selected);
	}

	/**
	 * Hides whatever soft keyboard is attached through this view's window token; flag 0 requests
	 * no special hiding behaviour.
	 */
	public void hideFromWindow() {
		InputMethodManager iim = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
		iim.hideSoftInputFromWindow(getWindowToken(), 0);

	}
}
