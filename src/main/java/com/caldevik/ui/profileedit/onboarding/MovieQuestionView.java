/*
 * Builds one checkbox per answer choice of a MultiSelectQuestion and keeps the labels of checked
 * boxes in the answers list, with a limit of three ordinary picks. A choice whose label contains
 * "don't like" is exclusive: checking it unchecks every other box, and checking any ordinary box
 * unchecks it. Each box keeps answers in step through its own change listener, so a box that is
 * unchecked by code also drops its label from the list.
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

public class MovieQuestionView extends LinearLayout {

	private ArrayList<String> answers = new ArrayList<String>();
	
	private MultiSelectQuestion question = null;
	
	public MovieQuestionView(Context context, MultiSelectQuestion question) {
		super(context);
		FlurryTracker.setTracker("ob.stta.movie.1", true, context);
		setQuestion(question);
		
		setLayoutParams(new LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT));
		
		ScrollView movieOnboardingView = (ScrollView) View.inflate(context, R.layout.movie_onboarding, null);
		movieOnboardingView.setLayoutParams(new LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT));
		
		addView(movieOnboardingView);
		
		Typeface americanTypeWriter = Typeface.createFromAsset(context.getAssets(), "fonts/AmericanTypewriterStd-Bold.otf");
		
		TextView title = (TextView) findViewById(R.id.question_title);
		title.setTypeface(americanTypeWriter);
		
		final LinearLayout group = (LinearLayout) findViewById(R.id.answer_choices);
		
		List<String> answerChoices = getQuestion().getAnswerChoices();
		
		for(int i = 0; i < answerChoices.size(); i++) {
			final CheckBox button = new CheckBox(context);
			
			// Listener for ordinary choices. Checking a fourth box while three are chosen unchecks
			// it again, which re-enters this listener with false and finds nothing to remove.
			button.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
				
				@Override
				public void onCheckedChanged(CompoundButton buttonView,
						boolean isChecked) {
					String buttonString = button.getText().toString();
					if (!isChecked){
						if(MovieQuestionView.this.getAnswers().contains(buttonString)) {
							MovieQuestionView.this.getAnswers().remove(buttonString);
						}
					} else {
						if(MovieQuestionView.this.getAnswers().size() < 3) {
							MovieQuestionView.this.getAnswers().add(buttonString);
							button.setChecked(true);
						} else {
							button.setChecked(false);
						}
						// Runs even when the pick was refused, so a checked "don't like" box is
						// cleared in either case, and its own listener removes its label.
						for(int i = 0; i < group.getChildCount(); i++) {
							if( group.getChildAt(i) instanceof CheckBox) {
								CheckBox box = ((CheckBox) group.getChildAt(i));
								if(box.getText().toString().contains("don't like")) {
									box.setChecked(false);
								}
							}
						}
						for(String answer: MovieQuestionView.this.getAnswers()) {
							if(answer.contains("don't like")) {
								MovieQuestionView.this.getAnswers().remove(answer);
							}
						}
					}
				}
			});
			
			if(answerChoices.get(i).contains("don't like")) {
				// A CompoundButton holds one change listener, so for "don't like" choices this
				// replaces the one set above, and they are not counted against the three-pick
				// limit.
				button.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
					
					@Override
					public void onCheckedChanged(CompoundButton buttonView,
							boolean isChecked) {
						String buttonString = button.getText().toString();
						if (!isChecked){
							if(MovieQuestionView.this.getAnswers().contains(buttonString)) {
								MovieQuestionView.this.getAnswers().remove(buttonString);
								button.setChecked(false);
							}
						} else {
							MovieQuestionView.this.getAnswers().add(buttonString);
							button.setChecked(true);
							// Unchecking each other box fires that box's ordinary listener, which
							// removes its label, so answers ends up holding only this choice.
							for(int i = 0; i < group.getChildCount(); i++) {
								if( group.getChildAt(i) instanceof CheckBox) {
									CheckBox box = ((CheckBox) group.getChildAt(i));
									if(!box.getText().toString().equals(buttonString)) {
										box.setChecked(false);
									}
								}
							}
						}
					}
				});
			}
			
			// The text is set after the listeners are attached, which is fine because they read it
			// when the event fires.
			button.setText(answerChoices.get(i));
			button.setTextColor(Color.GRAY);
			button.setButtonDrawable(getResources().getDrawable(R.drawable.onboard_selector));
			
			group.addView(button);
		}
		
	}

	/**
	 * The listeners fetch the list through getAnswers on each change, so a list set here is the
	 * one they update from then on.
	 */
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
