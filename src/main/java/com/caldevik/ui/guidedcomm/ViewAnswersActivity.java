/*
 * Shows the answers to a set of questions as read-only rows beneath a stage header, using the
 * response and profile passed in the launching intent. One answer view is built per question, in
 * list order. The Continue button opens a dialog naming the profile's first name, and confirming
 * it records a tracking event and finishes the activity with RESULT_OK.
 */
package com.caldevik.ui.guidedcomm;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.caldevik.R;
import com.caldevik.model.Profile;
import com.caldevik.model.Question;
import com.caldevik.service.communication.CommunicationResponse;
import com.caldevik.service.communication.ceq.ClosedEndedQuestionResponse;
import com.caldevik.service.store.SessionService;
import com.caldevik.service.tracking.FlurryTracker;
import com.caldevik.ui.FlurryActivity;
import com.caldevik.widgets.buttonListeners.CommunicationsOnClickListener;
import com.caldevik.widgets.views.ActivityHeader;
import com.caldevik.widgets.views.AnswerView;

import java.util.ArrayList;
import java.util.List;

public class ViewAnswersActivity extends FlurryActivity
{

	@Override
	protected void onCreate(final Bundle savedInstance)
	{
		super.onCreate(savedInstance);
		setContentView(R.layout.view_answers);
		// Setting the result before any user action means leaving with the back button also
		// returns RESULT_OK, not only the Continue path.
		setResult(RESULT_OK);

		final LinearLayout answersView = (LinearLayout) getView(R.id.answer_layout);
		final ActivityHeader headerLayout = new ActivityHeader(this, null);
		headerLayout.setHeader(this, "Communication - Stage 1", 0);
		// Index 0 puts the header above whatever the answer layout already holds.
		answersView.addView(headerLayout, 0);

		// Both extras must be present: a missing response fails at getQuestions, and a missing
		// profile fails when Continue builds its message.
		final ClosedEndedQuestionResponse response = (ClosedEndedQuestionResponse) getIntent().getSerializableExtra("response");
		final Profile profile = (Profile) getIntent().getSerializableExtra("profile");

		List<Question> questions = response.getQuestions();
		LinearLayout layout = (LinearLayout) getView(R.id.Answers);

		addAnswers(layout, questions);

		Button continueButton = (Button) getView(R.id.Continue);
		continueButton.setTextColor(Color.WHITE);
		continueButton.setText("Continue");

		// onClick is overridden here, so a click only shows the confirmation dialog.
		continueButton.setOnClickListener(new CommunicationsOnClickListener(profile, this, new CommunicationResponse())
		{
			@Override
			public void onClick(View v)
			{
				AlertDialog.Builder builder = new AlertDialog.Builder(ViewAnswersActivity.this);
				builder.setTitle("Done Reading Answers");
				builder.setMessage("Check " + profile.getFirstName() + "'s profile for the next step in communication,"
				        + " and please be patient if it's "
				        + (new SessionService(ViewAnswersActivity.this).isGenderPreferenceMale() ? "his" : "her") + " turn to respond.");
				builder.setPositiveButton("OK", new DialogInterface.OnClickListener()
				{
					public void onClick(DialogInterface dialog, int which)
					{
						// The event is recorded only when OK is pressed, not when the dialog is
						// merely shown.
						FlurryTracker.setTracker("ceqread", false, ViewAnswersActivity.this);
						setResult(RESULT_OK);
						finish();
					}
				}).show();
			}
		});

	}

	/**
	 * Appends one read-only view per question in list order; an empty list adds nothing.
	 */
	private void addAnswers(LinearLayout layout, List<Question> questions)
	{
		List<AnswerView> answers = new ArrayList<AnswerView>(questions.size());
		for (Question question : questions)
		{
			AnswerView view = new AnswerView(question);
			answers.add(view);
			layout.addView(view.getReadOnlyView(this));
		}
	}

}
