/*
 * Registration question that offers a male image and a female image as a two-way choice. Picking
 * one deselects the other and records the matching answer id from the MultiAnswerQuestion's id
 * list: index 0 for male, 1 for female. When the pick equals the gender preference stored in
 * SessionService, the first such pick shows an informational alert and sends ENABLE_ARROW instead
 * of ADVANCE_QUESTION. Other picks go straight to broadcastAnswer. Both paths send
 * INCREMENT_QUESTIONS only while the question is still unanswered.
 */
package com.caldevik.widgets.views.registration;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.caldevik.R;
import com.caldevik.model.registration.ChapterQuestion;
import com.caldevik.model.registration.MultiAnswerQuestion;
import com.caldevik.service.RegistrationIntentConstants;
import com.caldevik.service.store.SessionService;
import com.caldevik.ui.registration.rq.QuestionActivity;
import com.caldevik.widgets.Alerts;

import org.obtebex.mobile.util.text.Text;

public class GenderQuestionView extends RelationshipQuestionnaireQuestionView {

	private ScrollView view;
	private ChapterQuestion chapterQuestion;
	
	/**
	 * Set once the alert has been shown and never cleared, so the alert appears at most once per
	 * view instance.
	 */
	private boolean shownGenderDialog;
	
	@SuppressWarnings("cast")
	public GenderQuestionView(QuestionActivity context, ChapterQuestion baseQuestion) {
		super(context);
		
		shownGenderDialog = false;
		
		ScrollView layout = (ScrollView) LayoutInflater.from(getContext()).inflate(R.layout.gender_question, null, false);
		setView(layout);

		getView().setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.FILL_PARENT));
		expandBounds();
		
		String genderAnswer = baseQuestion.getAnswer();

		TextView questionLabel = (TextView) getView().findViewById(R.id.question_title);
		questionLabel.setText(baseQuestion.getQuestion());
		questionLabel.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/AmericanTypewriterStd-Bold.otf"));
		
		final ImageView maleImage = (ImageView) getView().findViewById(R.id.male_choice);
		final ImageView femaleImage = (ImageView) getView().findViewById(R.id.female_choice);
		
		maleImage.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Clicking the image that is already selected does nothing, so no answer is sent
				// again.
				if (!maleImage.isSelected()) {
					femaleImage.setSelected(false);
					maleImage.setSelected(true);
					
					// Male passes index 0, the first entry of getAnswerIds. The alert is used when
					// the stored preference is male.
					if ((new SessionService(getContext()).isGenderPreferenceMale()) && !shownGenderDialog) {
						showGenderDialog(0);
					} else {
						broadcastAnswer(0);
					}
				}
			}
		});
		
		femaleImage.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				if (!femaleImage.isSelected()) {
					maleImage.setSelected(false);
					femaleImage.setSelected(true);
					
					// Female passes index 1 and uses the alert when the stored preference is not
					// male.
					if (!(new SessionService(getContext()).isGenderPreferenceMale()) && !shownGenderDialog) {
						showGenderDialog(1);
					} else {
						broadcastAnswer(1);
					}
				}
			}
		});
		
		// Only "1" and "2" restore a selection; any other stored value leaves both images
		// unselected. Restoring a selection broadcasts nothing.
		if (Text.hasContent(genderAnswer)) {
			// 1 is the male answer id, 2 is the female answer id
		    if (genderAnswer.equals("1")) {
		    	maleImage.setSelected(true);
		    	femaleImage.setSelected(false);
		    } else if (genderAnswer.equals("2")){
		    	femaleImage.setSelected(true);
		    	maleImage.setSelected(false);
		    }
		}
	        
		addView(getView());
		setChapterQuestion(baseQuestion);
	}
	
	/**
	 * Does the same answer bookkeeping as broadcastAnswer, but after the alert it sends
	 * ENABLE_ARROW rather than ADVANCE_QUESTION.
	 */
	private void showGenderDialog(int index) {
		Alerts.inform(getResources().getString(R.string.gender_dialog_message), getResources().getString(R.string.gender_dialog_title), getContext());
		shownGenderDialog = true;
		
		// Checked before the answer is set, so the count goes up only once per question.
		if (!isAnswered()) {
	        Intent intent = new Intent(RegistrationIntentConstants.INCREMENT_QUESTIONS);
	        getContext().sendBroadcast(intent);
		}
		
		// The cast requires the question to be a MultiAnswerQuestion whose id list has an entry at
		// this index.
		MultiAnswerQuestion gender = (MultiAnswerQuestion) getChapterQuestion();
		getChapterQuestion().setAnswer(String.valueOf(gender.getAnswerIds().get(index)));
        
        Intent broadcastIntent = new Intent(RegistrationIntentConstants.ENABLE_ARROW);
        broadcastIntent.putExtra("question", getChapterQuestion());
        getContext().sendBroadcast(broadcastIntent);
	}
	
	public void broadcastAnswer(int index) {
		if (!isAnswered()) {
			Intent intent = new Intent(RegistrationIntentConstants.INCREMENT_QUESTIONS);
	        getContext().sendBroadcast(intent);
		}
		
		MultiAnswerQuestion gender = (MultiAnswerQuestion) getChapterQuestion();
		// The id is stored as a string, which is the form the constructor later compares with "1"
		// and "2".
		getChapterQuestion().setAnswer(String.valueOf(gender.getAnswerIds().get(index)));
        
        // Sent on every call, with the answered question as the "question" extra.
        Intent broadcastIntent = new Intent(RegistrationIntentConstants.ADVANCE_QUESTION);
        broadcastIntent.putExtra("question", getChapterQuestion());
        getContext().sendBroadcast(broadcastIntent);
	}
	
	private void expandBounds() {
		WindowManager wm = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
		Display display = wm.getDefaultDisplay();

		// Gives the view a minimum size equal to the display's current width and height.
		getView().setMinimumHeight(display.getHeight());
		getView().setMinimumWidth(display.getWidth());
	}
	
	@Override
	public boolean isAnswered() {
		return Text.hasContent(getChapterQuestion().getAnswer());
	}

	public void setChapterQuestion(ChapterQuestion chapterQuestion) {
		this.chapterQuestion = chapterQuestion;
	}

	public ChapterQuestion getChapterQuestion() {
		return chapterQuestion;
	}
	
	public void setView(ScrollView view) {
		this.view = view;
	}

	public ScrollView getView() {
		return view;
	}
}
