/*
 * Shows one free-text question capped at 650 characters and writes the text into the mostImportant
 * field of the supplied response on each edit, also updating a character counter. Text over the
 * cap is cut back in the field itself, which runs the watcher again with the shortened text.
 */
package com.caldevik.ui.profileedit.onboarding;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.caldevik.R;
import com.caldevik.service.editprofile.EditProfileInMyOwnWordsResponse;
import com.caldevik.service.tracking.FlurryTracker;

public class MostImportantQualityQuestionView extends LinearLayout {

	private EditProfileInMyOwnWordsResponse response;
	
	public MostImportantQualityQuestionView(Context context, EditProfileInMyOwnWordsResponse response) {
		super(context);
		FlurryTracker.setTracker("ob.stta.university", true, context);
		setResponse(response);
		
		setLayoutParams(new LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT));
		
		LinearLayout singleTextQuestionView = (LinearLayout) View.inflate(context, R.layout.single_text_onboarding, null);
		singleTextQuestionView.setLayoutParams(new LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT));
		addView(singleTextQuestionView);
		
		Typeface americanTypeWriter = Typeface.createFromAsset(context.getAssets(), "fonts/AmericanTypewriterStd-Bold.otf");
		
		TextView title = (TextView) singleTextQuestionView.findViewById(R.id.question_title);
		title.setTypeface(americanTypeWriter);
		
		final EditText answer = (EditText) singleTextQuestionView.findViewById(R.id.answer_edit_text);
		final TextView counter = (TextView) singleTextQuestionView.findViewById(R.id.answer_counter);
		answer.addTextChangedListener(new TextWatcher() {
			
			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
			}
			
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
			}
			
			@Override
			public void afterTextChanged(Editable s) {
				// Pasting 700 characters lands in the else branch; setText with the first 650
				// fires this method again, which then stores them and shows "650 of 650
				// characters", so this watcher never passes more than 650 characters to the
				// response.
				if(s.length() <= 650) {
					getResponse().setMostImportant(s.toString());
					counter.setText(s.length()+" of 650 characters");
				} else {
					answer.setText(s.subSequence(0, 650));
				}
			}
		});
		
	}

	/**
	 * Private, so only the constructor sets the response.
	 */
	private void setResponse(EditProfileInMyOwnWordsResponse response) {
		this.response = response;
	}

	public EditProfileInMyOwnWordsResponse getResponse() {
		return response;
	}

}
