/*
 * Builds a full-screen onboarding page that shows each answer choice of a MultiSelectQuestion as a
 * checkbox and keeps the texts of the checked boxes in the answers list. The constructor logs a
 * tracking event, inflates the reading_onboarding layout into this view, sets the title typeface
 * and then adds one box per choice to the answer_choices group. Ordinary boxes accept up to three
 * answers, and checking one unchecks every "don't like" box. A "don't like" box unchecks all the
 * others instead. Callers read the result through getAnswers.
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

public class ReadingOnboardingView extends LinearLayout {

	private ArrayList<String> answers = new ArrayList<String>();
	private MultiSelectQuestion question = null;

	public ReadingOnboardingView(final Context context, MultiSelectQuestion question) {
		super(context);

		FlurryTracker.setTracker("ob.stta.read.1", true, context);

		// Stored first because the choice loop below reads the choices back through getQuestion,
		// so a null question makes the constructor throw there.
		setQuestion(question);

		setLayoutParams(new LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT));

		// The inflated ScrollView is attached before any findViewById call, since those lookups
		// search this view's own children and would otherwise return null.
		ScrollView readingOnboardingView = (ScrollView) View.inflate(context, R.layout.reading_onboarding, null);
		readingOnboardingView.setLayoutParams(new LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT));
		addView(readingOnboardingView);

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
						
						// With three answers stored, a fourth check is undone at once. That
						// setChecked(false) runs this listener again with isChecked false, and the
						// contains test turns the removal into a no-op.
						if(getAnswers().size() < 3) {
							getAnswers().add(buttonString);
							// The box is already checked here, so this call does not fire the
							// listener a second time.
							button.setChecked(true);
						} else {
							button.setChecked(false);
						}
						
						// Runs on every check, even one the cap rejected. Each "don't like" box it
						// unchecks runs its own listener, which takes its text out of the answers.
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
				// Calling setOnCheckedChangeListener again replaces the ordinary listener, so a
				// "don't like" box is never subject to the three-answer cap.
				button.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
					
					public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
						String buttonString = button.getText().toString();
						if(!isChecked) {
							if(getAnswers().contains(buttonString)) {
								getAnswers().remove(buttonString);
								button.setChecked(false);
							}
						} else {
							
							// Added without a cap. The loop below unchecks every box with
							// different text, and their listeners remove their own texts, so this
							// choice ends up as the only answer.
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
