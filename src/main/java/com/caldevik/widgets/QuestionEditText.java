/*
 * An EditText with black text that limits input to characterLimit characters. After each change it
 * records how many characters are left and, if a counter label was supplied, shows "N characters
 * remaining" there.
 */
package com.caldevik.widgets;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

public class QuestionEditText extends EditText {

	/**
	 * Stays 0 until the first text change fires the watcher.
	 */
	private int charactersLeft;

	public QuestionEditText(Context context, final int characterLimit, final TextView charactersLeftTextView) {
		super(context);
		InputFilter[] FilterArray = new InputFilter[1];
		// LengthFilter stops input past the limit, so the count left never drops below zero.
		FilterArray[0] = new InputFilter.LengthFilter(characterLimit);

		setTextColor(Color.BLACK);
		setFilters(FilterArray);
		
		addTextChangedListener(new TextWatcher() {
			
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				// For example, a limit of 140 with 25 characters typed gives 115 left.
				setCharactersLeft(characterLimit - s.length());
				// A null label is allowed, so the count is then only available through
				// getCharactersLeft.
				if(charactersLeftTextView != null){
					charactersLeftTextView.setText(getCharactersLeft() + " characters remaining");
				}
				
			}
			
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
				
			}
			
			@Override
			public void afterTextChanged(Editable s) {
				
			}
		});
	}

	public void setCharactersLeft(int charactersLeft) {
		this.charactersLeft = charactersLeft;
	}

	public int getCharactersLeft() {
		return charactersLeft;
	}
}
