/*
 * Builds one checkbox per answer choice of a MultiSelectQuestion for the music step and keeps the
 * labels of checked boxes in the answers list, with a limit of five ordinary picks. A choice whose
 * label contains "don't like" is exclusive: checking it clears every other box, and checking any
 * ordinary box clears it. Each box's change listener keeps answers in step, so clearing a box by
 * code also removes its label.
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

public class MusicOnboardingView extends LinearLayout {

private ArrayList<String> answers = new ArrayList<String>();
	
	private MultiSelectQuestion question = null;
	
	public MusicOnboardingView(Context context, MultiSelectQuestion question) {
		super(context);
		setQuestion(question);
		
		FlurryTracker.setTracker("ob.stta.music.1", true, context);
		
		setLayoutParams(new LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT));
		
		ScrollView musicOnboardingView = (ScrollView) View.inflate(context, R.layout.music_onboarding, null);
		musicOnboardingView.setLayoutParams(new LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT));
		
		addView(musicOnboardingView);
		
		Typeface americanTypeWriter = Typeface.createFromAsset(context.getAssets(), "fonts/AmericanTypewriterStd-Bold.otf");
		
		TextView title = (TextView) findViewById(R.id.question_title);
		title.setTypeface(americanTypeWriter);
		
		final LinearLayout group = (LinearLayout) findViewById(R.id.answer_choices);
		
		List<String> answerChoices = getQuestion().getAnswerChoices();
		
		for(int i = 0; i < answerChoices.size(); i++) {
			final CheckBox button = new CheckBox(context);
			
			// Listener for ordinary choices. Checking a sixth box while five are chosen unchecks
			// it again, which re-enters this listener with false and removes nothing.
			button.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
				
				@Override
				public void onCheckedChanged(CompoundButton buttonView,
						boolean isChecked) {
					String buttonString = button.getText().toString();
					if (!isChecked){
						if(MusicOnboardingView.this.getAnswers().contains(buttonString)) {
							MusicOnboardingView.this.getAnswers().remove(buttonString);
						}
					} else {
						if(MusicOnboardingView.this.getAnswers().size() < 5) {
							MusicOnboardingView.this.getAnswers().add(buttonString);
							button.setChecked(true);
						} else {
							button.setChecked(false);
						}
						// Runs whether or not the pick was accepted, so any checked "don't like"
						// box is cleared, and its own listener drops its label from answers.
						for(int i = 0; i < group.getChildCount(); i++) {
							if( group.getChildAt(i) instanceof CheckBox) {
								CheckBox box = ((CheckBox) group.getChildAt(i));
								if(box.getText().toString().contains("don't like")) {
									box.setChecked(false);
								}
							}
						}
						for(String answer: MusicOnboardingView.this.getAnswers()) {
							if(answer.contains("don't like")) {
								MusicOnboardingView.this.getAnswers().remove(answer);
							}
						}
					}
				}
			});
			
			if(answerChoices.get(i).contains("don't like")) {
				// Setting a listener again replaces the previous one, so "don't like" boxes use
				// only this handler, and the five-pick limit does not apply to them.
				button.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
					
					@Override
					public void onCheckedChanged(CompoundButton buttonView,
							boolean isChecked) {
						String buttonString = button.getText().toString();
						if (!isChecked){
							if(MusicOnboardingView.this.getAnswers().contains(buttonString)) {
								MusicOnboardingView.this.getAnswers().remove(buttonString);
								button.setChecked(false);
							}
						} else {
							MusicOnboardingView.this.getAnswers().add(buttonString);
							button.setChecked(true);
							// Each other box that gets unchecked here fires its own listener and
							// removes its label, leaving this choice as the only answer.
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
			
			// The listeners read the label when an event fires, so setting it after attaching them
			// is enough.
			button.setText(answerChoices.get(i));
			button.setTextColor(Color.GRAY);
			button.setButtonDrawable(getResources().getDrawable(R.drawable.onboard_selector));
			
			group.addView(button);
		}
		
	}

	/**
	 * Listeners reach the list through getAnswers on every change, so a list set here is the one
	 * they update from then on.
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
