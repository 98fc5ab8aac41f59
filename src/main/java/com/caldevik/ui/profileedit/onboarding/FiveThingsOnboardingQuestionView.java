/*
 * Collects five short answers, one per text field, and writes each one straight into the
 * EditProfileInMyOwnWordsResponse passed to the constructor. Each field gets its own
 * EditTextAnswerWatcher, whose index from 0 to 4 selects which of the five setCantLiveWithout
 * setters receives the full text after every edit. The view itself stores no answers, so callers
 * read them back from that same response object.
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

public class FiveThingsOnboardingQuestionView extends LinearLayout {

	private EditProfileInMyOwnWordsResponse response;
	
	public FiveThingsOnboardingQuestionView(Context context, EditProfileInMyOwnWordsResponse response) {
		super(context);
		FlurryTracker.setTracker("ob.iyow.5things", true, context);
		setResponse(response);
		
		setLayoutParams(new LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT));
		
		LinearLayout singleTextQuestionView = (LinearLayout) View.inflate(context, R.layout.five_text_onboarding, null);
		singleTextQuestionView.setLayoutParams(new LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT));
		addView(singleTextQuestionView);
		
		Typeface americanTypeWriter = Typeface.createFromAsset(context.getAssets(), "fonts/AmericanTypewriterStd-Bold.otf");
		
		TextView title = (TextView) singleTextQuestionView.findViewById(R.id.question_title);
		title.setTypeface(americanTypeWriter);
		
		EditText answerText1 = (EditText) singleTextQuestionView.findViewById(R.id.answer_edit_text_1);
		// Field 1 maps to index 0 and so to setCantLiveWithout1; the other four follow the same
		// offset of one.
		answerText1.addTextChangedListener(new EditTextAnswerWatcher(0));
		
		EditText answerText2 = (EditText) singleTextQuestionView.findViewById(R.id.answer_edit_text_2);
		answerText2.addTextChangedListener(new EditTextAnswerWatcher(1));
		
		EditText answerText3 = (EditText) singleTextQuestionView.findViewById(R.id.answer_edit_text_3);
		answerText3.addTextChangedListener(new EditTextAnswerWatcher(2));
		
		EditText answerText4 = (EditText) singleTextQuestionView.findViewById(R.id.answer_edit_text_4);
		answerText4.addTextChangedListener(new EditTextAnswerWatcher(3));
		
		EditText answerText5 = (EditText) singleTextQuestionView.findViewById(R.id.answer_edit_text_5);
		answerText5.addTextChangedListener(new EditTextAnswerWatcher(4));
		
	}

	/**
	 * The watchers call getResponse() on every edit instead of holding the object, so a new
	 * response set here receives later edits while earlier answers stay in the old one.
	 */
	public void setResponse(EditProfileInMyOwnWordsResponse response) {
		this.response = response;
	}

	public EditProfileInMyOwnWordsResponse getResponse() {
		return response;
	}
	
	private class EditTextAnswerWatcher implements TextWatcher {
		
		/**
		 * Position of the field, 0 to 4; with any other value afterTextChanged writes nothing.
		 */
		int index;
		
		public EditTextAnswerWatcher(int index) {
			this.index = index;
		}

		@Override
		public void onTextChanged(CharSequence s, int start, int before, int count) {
		}

		@Override
		public void beforeTextChanged(CharSequence s, int start, int count, int after) {
		}

		@Override
		public void afterTextChanged(Editable s) {
			// The whole current text is written on every change, so the response mirrors the
			// field, including an empty string after the field is cleared.
			String answer = s.toString();
			
			switch(index){
			case 0:
				getResponse().setCantLiveWithout1(answer);
				break;
			case 1:
				getResponse().setCantLiveWithout2(answer);
				break;
			case 2:
				getResponse().setCantLiveWithout3(answer);
				break;
			case 3:
				getResponse().setCantLiveWithout4(answer);
				break;
			case 4:
				getResponse().setCantLiveWithout5(answer);
				break;
			}
			
		}
	}

}
