/*
 * Shows a full-screen onboarding page for a sports MultiSelectQuestion, with one checkbox per
 * answer choice, and collects picks in two lists. The answers list holds the texts of checked
 * ordinary boxes, and customAnswers holds the sports that arrive by broadcast after "Other" is
 * chosen. The constructor logs a tracking event, inflates sports_onboarding into this view and
 * builds the boxes. It gives "don't like" and "Other" boxes their own listeners, then registers an
 * ONBOARDING_OTHER receiver with the hosting FlurryActivity. Ordinary checks and that receiver cap
 * the two lists together at five entries.
 */
package com.caldevik.ui.profileedit.onboarding;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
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
import com.caldevik.service.IntentConstants;
import com.caldevik.service.tracking.FlurryTracker;
import com.caldevik.ui.FlurryActivity;
import com.caldevik.widgets.dialog.onboarding.OnboardingAnswerDialog;

import java.util.ArrayList;
import java.util.List;

import org.obtebex.mobile.util.text.Text;

public class SportsOnboardingQuestionView extends LinearLayout {

	private ArrayList<String> answers = new ArrayList<String>();
	/**
	 * The box the receiver relabels. It is null if no choice contains "Other", so a broadcast
	 * would then throw where the label is set.
	 */
	private CheckBox otherButton;
	/**
	 * Sports from the latest ONBOARDING_OTHER broadcast. Each broadcast replaces the whole list,
	 * and unchecking Other empties it.
	 */
	private ArrayList<String> customAnswers = new ArrayList<String>();
	private MultiSelectQuestion question = null;

	public SportsOnboardingQuestionView(final Context context, MultiSelectQuestion question) {
		super(context);
		
		FlurryTracker.setTracker("ob.stta.sports", true , context);
		
		setQuestion(question);

		setLayoutParams(new LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT));

		// Attached before findViewById so the lookups below can find the layout's title and
		// answer_choices group.
		ScrollView sportsOnboardingView = (ScrollView) View.inflate(context, R.layout.sports_onboarding, null);
		sportsOnboardingView.setLayoutParams(new LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT));
		addView(sportsOnboardingView);

		Typeface americanTypeWriter = Typeface.createFromAsset(context.getAssets(),
				"fonts/AmericanTypewriterStd-Bold.otf");

		TextView title = (TextView) findViewById(R.id.question_title);
		title.setTypeface(americanTypeWriter);

		final LinearLayout group = (LinearLayout) findViewById(R.id.answer_choices);
		List<String> answerChoices = getQuestion().getAnswerChoices();
		
		for(int i = 0; i < answerChoices.size(); i++) {

			final CheckBox button;
			button = new CheckBox(context);
			button.setText(answerChoices.get(i));
			button.setTextColor(Color.GRAY);
			button.setButtonDrawable(getResources().getDrawable(R.drawable.onboard_selector));
			button.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
				
				public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
					String buttonString = button.getText().toString();
					if(!isChecked) {
						if(getAnswers().contains(buttonString)) {
							getAnswers().remove(buttonString);
						}
					} else {
					
						// This cap counts answers and custom sports together, as the receiver below
						// does.
						if(getAnswers().size() + getCustomAnswers().size() < 5) {
							// For example, with three boxes checked and two custom sports stored,
							// the sum is already five, so this check is undone by the else branch.
							getAnswers().add(buttonString);
							button.setChecked(true);
						} else {
							// This uncheck runs the listener again with isChecked false, and since
							// the text was never added, nothing is removed.
							button.setChecked(false);
						}
						
						// Each "don't like" box unchecked here runs its own listener, which drops
						// its text from the answers.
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
				// This replaces the listener set above, so a "don't like" box is never subject to
				// the five-entry cap.
				button.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
					
					public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
						String buttonString = button.getText().toString();
						if(!isChecked) {
							if(getAnswers().contains(buttonString)) {
								getAnswers().remove(buttonString);
								button.setChecked(false);
							}
						} else {
							
							// The loop below then unchecks every box with different text. Each of
							// those listeners removes its own entry, and unchecking Other also
							// clears customAnswers.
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
			} else if(answerChoices.get(i).contains("Other"))
			{
				// Any choice whose text contains "Other" is stored here, so with several such
				// choices the last one wins.
				setOtherButton(button);
				
				// Also replaces the ordinary listener, so the Other box itself never enters
				// answers and its picks live only in customAnswers.
				getOtherButton().setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
					
					public void onCheckedChanged(final CompoundButton buttonView, boolean isChecked) {
						
						if(getOtherButton().isChecked()) {
							// Only opens the dialog. The sports come back later through the
							// broadcast receiver below.
							spawnDialogForOther();
						}
						else 
						{
							// Resetting the label keeps a later uncheck of every other box from
							// leaving a stale sports list on screen.
							getCustomAnswers().clear();
							getOtherButton().setText("Other");
							
						}	
					}
				});	
				
				
			}

			group.addView(button);
		}
		
		// receives the custom sports entered in the "Other" dialog
		((FlurryActivity)getContext()).addBroadcastReceiver(new BroadcastReceiver() {

			@Override
			public void onReceive(Context context, Intent intent) {
				String sports = intent.getStringExtra(IntentConstants.ONBOARDING_DIALOG_EXTRA);
				// Cleared before parsing, so each broadcast replaces the earlier custom sports
				// rather than adding to them.
				getCustomAnswers().clear();
				if(Text.hasContent(sports)) {
					String[] sportsArray = Text.getArrayFromXDelimitedString(sports, ",");
					if(sportsArray != null) {
						StringBuffer sb = new StringBuffer();
						sb.append("Other:");
						if(sportsArray.length > 0) {
							for(int i = 0; i < sportsArray.length; i++) {
								// For example, with two boxes checked and four sports received,
								// only the first three are kept, because the sums run 2, 3 and 4
								// before reaching 5.
								if(getCustomAnswers().size() + getAnswers().size() < 5) {
									getCustomAnswers().add(sportsArray[i]);
									sb.append(" ");
									sb.append(sportsArray[i]);
									sb.append(",");
								}
							}
						}
						// Drops the trailing comma, so Golf and Chess give "Other: Golf, Chess".
						// If nothing was added, "Other:" loses its colon and the label reads
						// "Other".
						getOtherButton().setText(sb.toString().substring(0, sb.length() - 1));
					}
				} else {
					getOtherButton().setText("Other");
				}
				
			}
			
		}, 
		new IntentFilter(IntentConstants.ONBOARDING_OTHER));


	}
	private void spawnDialogForOther() 
	{
		new OnboardingAnswerDialog(getContext(), "Want to tell us what sport you play?");
		
	}
	
	public void setAnswers(ArrayList<String> answers) {
		this.answers = answers;
	}

	public ArrayList<String> getAnswers() {
		return answers;
	}
	
	public void setOtherButton(CheckBox otherButton) {
		this.otherButton = otherButton;
	}

	public CheckBox getOtherButton() {
		return otherButton;
	}
	
	public void setCustomAnswers(ArrayList<String> customAnswers) {
		this.customAnswers = customAnswers;
	}

	public ArrayList<String> getCustomAnswers() {
		return customAnswers;
	}
	
	public void setQuestion(MultiSelectQuestion question) {
		this.question = question;
	}

	public MultiSelectQuestion getQuestion() {
		return question;
	}
}
