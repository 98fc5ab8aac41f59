/*
 * Shows a profile's answers to three open-ended questions, taken from a response passed in the
 * intent. onCreate stacks a stage header, the profile view and a top section header above the
 * answers, and adds a matching footer below them. Both Continue buttons open a confirmation
 * dialog. On OK, the dialog requests the next communication view from the profile's next-step URL,
 * records a tracking event, sets RESULT_OK, finishes, and then runs the base listener's own click
 * handling.
 */
package com.caldevik.ui.guidedcomm;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.caldevik.R;
import com.caldevik.model.Answer;
import com.caldevik.model.Profile;
import com.caldevik.model.Question;
import com.caldevik.service.communication.CommunicationResponse;
import com.caldevik.service.communication.CommunicationService;
import com.caldevik.service.communication.oeq.OpenEndedQuestionResponse;
import com.caldevik.service.store.SessionService;
import com.caldevik.service.tracking.FlurryTracker;
import com.caldevik.ui.FlurryActivity;
import com.caldevik.widgets.Alerts;
import com.caldevik.widgets.buttonListeners.CommunicationsOnClickListener;
import com.caldevik.widgets.views.ActivityHeader;
import com.caldevik.widgets.views.CommunicationsProfileView;
import com.caldevik.widgets.views.SectionHeaderWithButton;

import java.util.List;

public class ReadOpenEndedQuestionsActivity extends FlurryActivity {
	private Profile profile;
	/**
	 * Comes from the "response" intent extra. addQuestions requires at least three questions in
	 * it, each with at least one answer.
	 */
	private OpenEndedQuestionResponse response;
	@Override
	protected void onCreate(Bundle savedInstance) {
		super.onCreate(savedInstance);
		setContentView(R.layout.read_open_ended_questions);
		setProfile((Profile) getIntent().getSerializableExtra("profile"));
        setResponse((OpenEndedQuestionResponse) getIntent().getSerializableExtra("response"));
		
        // Each view is inserted at index 0, so the last one added comes first. The final order is
        // the stage header, then the profile view, then the top section header, then the layout's
        // own children.
        LinearLayout answersView = (LinearLayout) getView(R.id.answer_layout);
		ActivityHeader headerLayout = new ActivityHeader(this, null);
		headerLayout.setHeader(this, "Communication - Stage 3", 0);
		
        SectionHeaderWithButton topHeader = new SectionHeaderWithButton(this);
        topHeader.getText().setText("Read " + getProfile().getFirstName() + "'s answers.");
        
        topHeader.getButton().setText("Continue");
        // Each button gets its own listener instance. Both are built with the profile, this
        // activity and a new empty CommunicationResponse, which are handed to the base listener.
        topHeader.getButton().setOnClickListener(new ReadOpenEndedQuestionsClickListener(getProfile(), this, new CommunicationResponse()));
        answersView.addView(topHeader, 0);
        
		CommunicationsProfileView profileInfo = new CommunicationsProfileView(this);
		profileInfo.initializeLayout(getProfile());
		answersView.addView(profileInfo, 0);

		answersView.addView(headerLayout, 0);
		LinearLayout bottom = (LinearLayout) getView(R.id.bottom_layout);
        SectionHeaderWithButton footer = new SectionHeaderWithButton(this);
        footer.getText().setText("Read " + getProfile().getFirstName() + "'s answers.");
        footer.getButton().setText("Continue");
        footer.getButton().setOnClickListener(new ReadOpenEndedQuestionsClickListener(getProfile(), this, new CommunicationResponse()));
        bottom.addView(footer);
		addQuestions(getResponse().getQuestions());
	}

	/**
	 * Reads only the first three questions and the first answer of each. A list shorter than three
	 * makes List.get throw IndexOutOfBoundsException, and so does a question with no answers.
	 */
	private void addQuestions(List<Question> questions) {
		Question question1 = questions.get(0);
		Question question2 = questions.get(1);
		Question question3 = questions.get(2);
		
		TextView question1TextView = (TextView) getView(R.id.open_ended_question_1);
		// Padding of 10 left and right and 5 top and bottom is applied to the three question views
		// only, not to the answer views.
		question1TextView.setPadding(10,5,10,5);
		question1TextView.setText(question1.getQuestion());
		
		TextView answer1TextView = (TextView) getView(R.id.open_ended_answer_1);
		answer1TextView.setText(question1.getAnswers().get(0).getAnswer());
		
		TextView question2TextView = (TextView) getView(R.id.open_ended_question_2);
		question2TextView.setText(question2.getQuestion());
		question2TextView.setPadding(10,5,10,5);
		
		TextView answer2TextView = (TextView) getView(R.id.open_ended_answer_2);
		answer2TextView.setText(question2.getAnswers().get(0).getAnswer());
		
		TextView question3TextView = (TextView) getView(R.id.open_ended_question_3);
		question3TextView.setText(question3.getQuestion());
		question3TextView.setPadding(10,5,10,5);
		
		TextView answer3TextView = (TextView) getView(R.id.open_ended_answer_3);
		answer3TextView.setText(question3.getAnswers().get(0).getAnswer());
	}

	private final class ReadOpenEndedQuestionsClickListener extends
			CommunicationsOnClickListener {
		private ReadOpenEndedQuestionsClickListener(Profile profile,
				Activity activity, CommunicationResponse response) {
			super(profile, activity, response);
		}

		@Override
		public void onClick(final View v) {
			// Nothing is sent or closed when the button is tapped. All the work waits for the
			// dialog's OK button.
			AlertDialog.Builder builder =
				new AlertDialog.Builder(ReadOpenEndedQuestionsActivity.this);
			builder.setTitle("Done Reading Must Haves & Can't Stands");
			builder.setMessage("Check "+getProfile().getFirstName() + "'s profile for the " +
				"next step in communication, and please be patient if it's " +
				(new SessionService(ReadOpenEndedQuestionsActivity.this).isGenderPreferenceMale() ?"his":"her") +
				" turn to respond.");
			builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int which) {
					try {
						// If the fetch fails, an alert is shown but the steps after it still run:
						// tracking, the result and finish are not skipped.
						CommunicationService.fetchCommunicationViewMode(getProfile().getNextStepUrl(), ReadOpenEndedQuestionsActivity.this);
					} catch (Exception e) {
						Alerts.error(getActivity(), "Error while contacting server");
					}
					// Records the "oeqread" event with false as its second argument.
					FlurryTracker.setTracker("oeqread", false, ReadOpenEndedQuestionsActivity.this);
					setResult(RESULT_OK);
					finish();
					// The base class's onClick runs last, after finish. Inside the anonymous
					// dialog listener, super would refer to that anonymous class's own superclass,
					// so the private click helper is used to reach
					// CommunicationsOnClickListener.onClick.
					ReadOpenEndedQuestionsClickListener.this.click(v);
				}
			}).show();
		}
		
		private void click(View v) {
			super.onClick(v);
		}
	}
	
	public OpenEndedQuestionResponse getResponse() {
		return response;
	}

	public void setResponse(OpenEndedQuestionResponse response) {
		this.response = response;
	}

	public Profile getProfile() {
		return profile;
	}

	public void setProfile(Profile profile) {
		this.profile = profile;
	}
}
