package com.caldevik.questionnaire.widget;

import android.content.Context;
import android.support.v7.widget.AppCompatAutoCompleteTextView;
import android.util.AttributeSet;
import android.view.inputmethod.InputMethodManager;

/**
 * 
 *         Auto-complete text field that ignores the selected state passed down
 *         from its parent.
 * 
 */
public class RelationshipQuestionnaireAutoCompleteEditText extends AppCompatAutoCompleteTextView {

	public RelationshipQuestionnaireAutoCompleteEditText(Context context, AttributeSet attrs) {
		// The view starts enabled whatever the inflated attributes say.
		super(context, attrs);
		setEnabled(true);
	}

	/**
	 * The empty override keeps the field's own look when its parent row is selected.
	 */
	@Override
	protected void dispatchSetSelected(boolean selected) {
		// selection from the parent is deliberately not applied
	}

	public void hideFromWindow() {
		// The window token is null while the view is detached. In that case no keyboard is hidden.
		InputMethodManager iim = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
		iim.hideSoftInputFromWindow(getWindowToken(), 0);

	}
}
