/*
 * A bold, white, 14sp radio button that carries the Answer it shows, so a click handler can read
 * the chosen Answer back with getAnswer.
 */
package com.caldevik.widgets;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.widget.RadioButton;

import com.caldevik.model.Answer;

public class AnswerRadioButton extends RadioButton {
	
	private final Answer answer;

	public AnswerRadioButton(Context context, Answer answer, boolean isGloballyChoosen) {
		super(context);
		this.answer = answer;
		setTextSize(14f);
		setTypeface(Typeface.DEFAULT_BOLD);
		// The starting checked state comes from the caller, so an answer chosen earlier shows as
		// selected when the button is created.
		setChecked(isGloballyChoosen);
		setText(answer.getAnswer());
		setTextColor(Color.WHITE);
		
		
	}

	public Answer getAnswer() {
		return answer;
	}

	
}
