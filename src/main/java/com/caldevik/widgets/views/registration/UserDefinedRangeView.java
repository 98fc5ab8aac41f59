/*
 * Shows a range question as a screen-sized scroll view whose button opens an AgeRangePickerDialog,
 * stores the chosen bounds on the question and encodes them as an answer string of the form
 * lowerENDupper. A non-empty default answer is split with Text.split on the END characters, and
 * its first two parts are parsed to pre-fill the bounds and the answer. Otherwise the bounds start
 * at 18 and 24 with no answer. Confirming the dialog copies the picker values to the question,
 * relabels the button and broadcasts either an arrow-enabling intent with a one-time alert or an
 * advance intent.
 */
package com.caldevik.widgets.views.registration;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.caldevik.R;
import com.caldevik.model.registration.UserDefinedRangeQuestion;
import com.caldevik.service.RegistrationIntentConstants;
import com.caldevik.service.store.SessionService;
import com.caldevik.widgets.Alerts;

import org.obtebex.mobile.util.text.Text;

public class UserDefinedRangeView extends
		RelationshipQuestionnaireQuestionView {

	/**
	 * Shown at most once per view instance, guarded by hasShownAlert.
	 */
	private static final String ALERT_MESSAGE = "We recommend that your age be within the preferred age range of your matches. Otherwise, you are severely restricting your number of matches.";
	private ScrollView view;
	private UserDefinedRangeQuestion chapterQuestion;
	/**
	 * Once set, later out-of-range answers broadcast ADVANCE_QUESTION instead of alerting again.
	 */
	private boolean hasShownAlert = false;
	
	public UserDefinedRangeView(Context context, UserDefinedRangeQuestion question, String defaultAnswer) {
		super(context);
		
		// Inflated without a parent and attached through addView below, so the layout params set
		// next decide its size.
		setView((ScrollView) LayoutInflater.from(getContext()).inflate(R.layout.user_defined_range, null, false));
		
		getView().setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.FILL_PARENT));
		
		addView(getView());
		
		// Must run after setView, since it sizes the view returned by getView; both orientation
		// handlers repeat it.
		expandBounds();
		
		TextView titleView = (TextView) getView().findViewById(R.id.question_title);
		
		titleView.setText(question.getQuestion());
		titleView.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/AmericanTypewriterStd-Bold.otf"));
		
		final Button ageButton = (Button) getView().findViewById(R.id.age_button);
		
		if (Text.hasContent(defaultAnswer)) {
			// For example, "25END40" yields bounds 25 and 40; the default answer must have at
			// least two numeric parts for the parseInt calls.
			String[] bounds = Text.split(defaultAnswer, "END".toCharArray());
			
			int lowerBound = Integer.parseInt(bounds[0]);
			int upperBound = Integer.parseInt(bounds[1]);
			
			question.setLowerBound(lowerBound);
			question.setUpperBound(upperBound);

			ageButton.setText(lowerBound + " and " + upperBound);
			
			// Set before createAnswerString because that method reads the bounds through
			// getChapterQuestion.
			setChapterQuestion(question);
			
			getChapterQuestion().setAnswer(createAnswerString());
		} else {
			// No answer is stored on this path, so isAnswered stays false until the dialog is
			// first confirmed.
			question.setLowerBound(18);
			question.setUpperBound(24);
		}
		
		setChapterQuestion(question);
		
		ageButton.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View b) {

				ageButton.setBackgroundDrawable(getResources().getDrawable(R.drawable.brown_registration_text_bubble));
				
				// The dialog opens on the question's current bounds: the defaults, the parsed
				// default answer or the last confirmed choice.
				final AgeRangePickerDialog answerDialog = new AgeRangePickerDialog(getContext(), question.getLowerBound(), question.getUpperBound());

				answerDialog.setOkListener("Done", new DialogInterface.OnClickListener() { 
					@Override
					public void onClick(DialogInterface dialog, int which) {

						// Checked before answerAndWarnIfNeeded stores an answer, so the question
						// counter is incremented only on the first confirmation of a question that
						// started without a default.
						if (!Text.hasContent(defaultAnswer) && !isAnswered()) {
							Intent update = new Intent(RegistrationIntentConstants.INCREMENT_QUESTIONS);
							
							getContext().sendBroadcast(update);
						}
						
						getChapterQuestion().setLowerBound(answerDialog.getLowerBoundNumberPicker().getCurrent());
						getChapterQuestion().setUpperBound(answerDialog.getUpperBoundNumberPicker().getCurrent());
						
						ageButton.setText(getChapterQuestion().getLowerBound() + " and " + getChapterQuestion().getUpperBound());
						
						answerAndWarnIfNeeded();
						
					}
				});
				
				answerDialog.show();
			}
		});
	}

	/**
	 * Stores the answer, then compares the session user's age against the inclusive range. With
	 * bounds 18 and 24, an age of 30 triggers the alert and ENABLE_ARROW the first time. An age of
	 * 20, or any later answer, broadcasts ADVANCE_QUESTION instead. Both intents carry the
	 * question under the extra "question".
	 */
	private void answerAndWarnIfNeeded() {
		getChapterQuestion().setAnswer(createAnswerString());
		int userAge = new SessionService(getContext()).getUserAge();
		UserDefinedRangeQuestion question = getChapterQuestion();
		if (!isHasShownAlert() && (userAge < question.getLowerBound() || userAge > question.getUpperBound())) {
			
			Alerts.inform(ALERT_MESSAGE, "Low Matches Alert!", getContext());
			
			setHasShownAlert(true);
			
			Intent enableArrowIntent = new Intent(RegistrationIntentConstants.ENABLE_ARROW);
			enableArrowIntent.putExtra("question", getChapterQuestion());
			getContext().sendBroadcast(enableArrowIntent);
		}
		else {
			Intent advanceIntent = new Intent(RegistrationIntentConstants.ADVANCE_QUESTION);
			advanceIntent.putExtra("question", getChapterQuestion());
			getContext().sendBroadcast(advanceIntent);
		}
	}
	
	/**
	 * Bounds 18 and 24 give "18END24", the format the constructor parses back from a default
	 * answer.
	 */
	public String createAnswerString() {
		UserDefinedRangeQuestion question = getChapterQuestion();
		
		StringBuffer sb = new StringBuffer();

		sb.append(String.valueOf(question.getLowerBound()));
		sb.append("END");
		sb.append(String.valueOf(question.getUpperBound()));
		
		return sb.toString();
	}
	
	/**
	 * Uses the default display's full width and height as minimums, so the scroll content covers
	 * at least the whole screen.
	 */
	private void expandBounds() {
		Display display = ((WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();

		getView().setMinimumHeight(display.getHeight());
		getView().setMinimumWidth(display.getWidth());
	}

	@Override
	public void changeToLandscape(){
		super.changeToLandscape();
		expandBounds();
	}
	
	@Override
	public void changeToPortrait() {
		super.changeToPortrait();
		expandBounds();
	}
	
	/**
	 * True once the answer string has content per Text.hasContent; the constructor sets it only
	 * when a default answer exists.
	 */
	@Override
	public boolean isAnswered() {
		return Text.hasContent(getChapterQuestion().getAnswer());
	}
	
	public void setView(ScrollView view) {
		this.view = view;
	}
	public ScrollView getView() {
		return view;
	}
	public void setChapterQuestion(UserDefinedRangeQuestion chapterQuestion) {
		this.chapterQuestion = chapterQuestion;
	}
	public UserDefinedRangeQuestion getChapterQuestion() {
		return chapterQuestion;
	}
	
	public void setHasShownAlert(boolean hasShownAlert) {
		this.hasShownAlert = hasShownAlert;
	}
	
	public boolean isHasShownAlert() {
		return hasShownAlert;
	}
}
