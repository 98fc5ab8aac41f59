/*
 * Builds a full-screen onboarding page for a television MultiSelectQuestion that lists every
 * answer choice as a checkbox and records the texts of checked boxes in the answers list. The
 * constructor logs a tracking event, inflates television_onboarding into this view, gives the
 * title its typeface and fills the answer_choices group with one box per choice. Ordinary boxes
 * accept no more than three answers, and checking one clears any "don't like" box. A "don't like"
 * box clears every other box. The collected texts are read back through getAnswers.
 */
package com.caldevik.ui.profileedit.onboarding;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.caldevik.R;
import com.caldevik.model.registration.MultiSelectQuestion;
import com.caldevik.service.tracking.FlurryTracker;

import java.util.ArrayList;
import java.util.List;

public class TelevisionQuestionView extends LinearLayout {

	private ArrayList<String> answers = new ArrayList<String>();
	private MultiSelectQuestion question = null;

	public TelevisionQuestionView(final Context context, MultiSelectQuestion question) {
		super(context);

		FlurryTracker.setTracker("ob.stta.tv.1", true, context);

		// Must happen before the loop, which pulls the choices through getQuestion, and a null
		// question throws there.
		setQuestion(question);

		setLayoutParams(new LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT));

		// Added to this view before the findViewById calls, which only search this view's
		// hierarchy and would return null without it.
		ScrollView televisionOnboardingView = (ScrollView) View.inflate(context, R.layout.television_onboarding, null);
		televisionOnboardingView.setLayoutParams(new LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT));
		addView(televisionOnboardingView);

		Typeface americanTypeWriter = Typeface.createFromAsset(context.getAssets(),
				"fonts/AmericanTypewriterStd-Bold.otf");

		TextView title = (TextView) findViewById(R.id.question_title);
		title.setTypeface(americanTypeWriter);

		final LinearLayout group = (LinearLayout) findViewById(R.id.answer_choices);
		List<String> answerChoices = getQuestion().getAnswerChoices();
		
		for(int i = 0; i < answerChoices.size(); i++) {

			final CheckBox button;
			button = new CheckBox(context);
			button.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

				public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
					String buttonString = button.getText().toString();
					if(!isChecked) {
						if(getAnswers().contains(buttonString)) {
							getAnswers().remove(buttonString);
						}
					} else {
						
						// Three is the limit. A fourth check is reverted at once, and the
						// resulting uncheck re-enters this listener, where the contains test finds
						// nothing to remove.
						if(getAnswers().size() < 3) {
							getAnswers().add(buttonString);
							button.setChecked(true);
						} else {
							button.setChecked(false);
						}
						
						// Runs even when the cap rejected the check. Each "don't like" box
						// unchecked here fires its own listener, which removes its text from the
						// answers.
						for(int i = 0; i < group.getChildCount(); i++) {
							if(group.getChildAt(i) instanceof CheckBox) {
								CheckBox box = (CheckBox) group.getChildAt(i);
								if(box.getText().toString().contains("don't like")) {
									box.setChecked(false);
								}
							}
						}
						for(String answer : getAnswers()) {
							if(answer.contains("don't like")) {
								getAnswers().remove(answer);
							}
						}
						
					}
				}
			});
			// a "don't like" choice clears every other choice
			if(answerChoices.get(i).contains("don't like")) {
				// This second registration replaces the ordinary listener, so "don't like" boxes
				// skip the three-answer limit.
				button.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
					
					public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
						String buttonString = button.getText().toString();
						if(!isChecked) {
							if(getAnswers().contains(buttonString)) {
								getAnswers().remove(buttonString);
								button.setChecked(false);
							}
						} else {
							
							// No cap applies here. The loop then unchecks every box with a
							// different text, their listeners drop those texts, and this choice
							// remains the sole answer.
							getAnswers().add(buttonString);
							button.setChecked(true);
							
							for(int i = 0; i < group.getChildCount(); i++) {
								if(group.getChildAt(i) instanceof CheckBox) {
									CheckBox box = (CheckBox) group.getChildAt(i);
									if(!box.getText().toString().equals(buttonString)) {
										box.setChecked(false);
									}
								}
							}
							
						}
					}
				});
			}
			
			// Setting the text after the listeners is fine because they read it only when a box
			// changes state.
			button.setText(answerChoices.get(i));
			button.setTextColor(Color.GRAY);
			button.setButtonDrawable(getResources().getDrawable(R.drawable.onboard_selector));

			group.addView(button);
		}
	}

	public void setAnswers(ArrayList<String> answers) {
		this.answers = answers;
	}

	public ArrayList<String> getAnswers() {
		return answers;
	}

	public void setQuestion(MultiSelectQuestion question) {
		this.question = question;
	}

	public MultiSelectQuestion getQuestion() {
		return question;
	}
}
