/*
 * Shows the closed-ended questions to answer for a profile and submits the chosen or custom
 * answers. onCreate builds the header, the profile summary and two send bars, then starts a
 * background thread that fetches the questions through ClosedEndedQuestionService. On success, the
 * token is kept and updateList builds one AnswerView per question on the UI thread, then stores
 * the list in answers. A send click checks that the answers are loaded and that each one has a
 * selection or custom text. It then shows a progress dialog and submits on another thread with the
 * stored token. That thread cancels the dialog on the UI thread in a finally block, so it closes
 * whether the submit works or fails.
 */
package com.caldevik.ui.guidedcomm;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import com.caldevik.R;
import com.caldevik.model.Profile;
import com.caldevik.model.Question;
import com.caldevik.service.communication.CommunicationResponse;
import com.caldevik.service.communication.ceq.ClosedEndedQuestionResponse;
import com.caldevik.service.communication.ceq.ClosedEndedQuestionService;
import com.caldevik.service.store.SessionService;
import com.caldevik.ui.FlurryActivity;
import com.caldevik.widgets.Alerts;
import com.caldevik.widgets.views.ActivityHeader;
import com.caldevik.widgets.views.AnswerView;
import com.caldevik.widgets.views.CommunicationsProfileView;
import com.caldevik.widgets.views.SectionHeaderWithButton;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.client.ClientProtocolException;
import org.obtebex.android.util.text.Text;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class AnswerQuestionsActivity extends FlurryActivity {

	private static final Logger log = LoggerFactory.getLogger(AnswerQuestionsActivity.class);

	private Profile profile;

	private String token;

	private List<AnswerView> answers;

	@Override
	protected void onCreate(Bundle savedInstance) {
		super.onCreate(savedInstance);
		setContentView(R.layout.answer_questions);

		setProfile((Profile) getIntent().getSerializableExtra("profile"));
		ActivityHeader headerLayout = new ActivityHeader(this,null);
		headerLayout.setHeader(this, "Communication - Stage 1", 0);
		
		LinearLayout answersView = (LinearLayout) getView(R.id.answer_questions_layout);
		answersView.addView(headerLayout, 0);
		CommunicationsProfileView profileInfo = new CommunicationsProfileView(this);
		
		profileInfo.initializeLayout(profile);
		answersView.addView(profileInfo, 1);

		LinearLayout top = (LinearLayout) getView(R.id.top_submit_layout);
		SectionHeaderWithButton topHeader = new SectionHeaderWithButton(this);
		top.addView(topHeader);
		topHeader.getText().setText("Answer " + getProfile().getFirstName() + "'s 5 questions.");
		topHeader.getButton().setOnClickListener(new SendButtonListener());

		LinearLayout bottom = (LinearLayout) getView(R.id.bottom_submit_layout);
		SectionHeaderWithButton bottomHeader = new SectionHeaderWithButton(this);
		bottom.addView(bottomHeader);
		bottomHeader.getText().setText("Answer " + getProfile().getFirstName() + "'s 5 questions.");
		bottomHeader.getButton().setOnClickListener(new SendButtonListener());

		// Questions load off the UI thread. Until updateList runs, answers is null, and pressing
		// send only shows an error in SendButtonListener.
		new Thread(new LoadQuestionsRunnable()).start();
	}

	/**
	 * This runs on the loader thread. If the response has errors, only an alert is shown; the
	 * token and answers stay null, so a later send click reports that the questions have not been
	 * loaded.
	 */
	private void loadQuestions(ClosedEndedQuestionResponse response) throws ClientProtocolException, IOException {
		if (response.hasErrors()) {
			Alerts.error(this, response);
		} else {
			setToken(response.getToken());

			final List<Question> questions = response.getQuestions();
			updateList(questions);

		}
	}

	private void updateList(final List<Question> questions) {
		runOnUiThread(new Runnable() {
			public void run() {
				LinearLayout list = (LinearLayout) getView(R.id.AnswerPickerLayout);
				// Views are built and added to AnswerPickerLayout in the order the response gives
				// the questions, one AnswerView per question.
				final List<AnswerView> answers = new ArrayList<AnswerView>(questions.size());
				for (Question question : questions) {
					final AnswerView view = new AnswerView(question);
					answers.add(view);
					list.addView(view.getView(AnswerQuestionsActivity.this));
				}

				// answers is set only after every view has been added, and on the UI thread where
				// clicks are handled. So SendButtonListener sees either null or the complete list,
				// never a partial one.
				setAnswers(answers);
			}
		});
	}

	public void setToken(String token) {
		this.token = token;
	}

	public String getToken() {
		return token;
	}

	public void setProfile(Profile profile) {
		this.profile = profile;
	}

	public Profile getProfile() {
		return profile;
	}

	public void setAnswers(List<AnswerView> answers) {
		this.answers = answers;
	}

	public List<AnswerView> getAnswers() {
		return answers;
	}

	private final class LoadQuestionsRunnable implements Runnable {
		public void run() {
			try {
				// ClientProtocolException is a subclass of IOException, so the single catch covers
				// both checked exceptions that loadQuestions declares.
				loadQuestions(new ClosedEndedQuestionService(AnswerQuestionsActivity.this).fetchClosedEndedQuestionsToAnswer(AnswerQuestionsActivity.this.getProfile()));
			} catch (IOException e) {
				log.error("Failed to load CEQ.", e);
				e.printStackTrace();
			}
		}
	}

	private final class SubmitAnswersRunnable implements Runnable {
		/**
		 * The runnable keeps the dialog that SendButtonListener opened, so it can close that
		 * dialog itself when the submit ends.
		 */
		private final ProgressDialog dialog;

		private SubmitAnswersRunnable(ProgressDialog dialog) {
			this.dialog = dialog;
		}

		public void run() {
			try {
				ClosedEndedQuestionService cqs = new ClosedEndedQuestionService(AnswerQuestionsActivity.this);
				CommunicationResponse response = cqs.sendClosedEndedAnswers(AnswerQuestionsActivity.this.getProfile(), AnswerQuestionsActivity.this.getToken(),
						AnswerQuestionsActivity.this.getAnswers());
				if (response.hasErrors()) {
					Alerts.error(AnswerQuestionsActivity.this, response);
				} else {
					AnswerQuestionsActivity.this.runOnUiThread(new Runnable() {
						public void run() {
							AlertDialog.Builder builder = new AlertDialog.Builder(AnswerQuestionsActivity.this);
							builder.setTitle("Answers Sent");
							StringBuilder message = new StringBuilder();

							message.append("Check ").append(AnswerQuestionsActivity.this.getProfile().getFirstName()).append("'s profile")
									.append(" for the next step in communication, and please be patient")
									.append(" if it's ").append(new SessionService(AnswerQuestionsActivity.this).isGenderPreferenceMale() ? "his" : "her").append(" turn to respond.");

							builder.setMessage(message.toString());

							builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface dialog, int which) {
									AnswerQuestionsActivity.this.setResult(Activity.RESULT_OK);
									AnswerQuestionsActivity.this.finish();
								}
							}).show();
						}
					});
				}
			} catch (Exception e) {
				log.error("Error in comm", e);
				Alerts.error(AnswerQuestionsActivity.this, "Error while submitting answers");
			} finally {
				// run executes on a worker thread, so cancelling the dialog is posted to the UI
				// thread. Because it sits in finally, this happens after success, after a response
				// with errors, and after an exception.
				AnswerQuestionsActivity.this.runOnUiThread(new Runnable() {
					public void run() {
						dialog.cancel();
					}
				});
			}
		}
	}

	private class SendButtonListener implements View.OnClickListener {
		public void onClick(View v) {
			List<AnswerView> answers = AnswerQuestionsActivity.this.getAnswers();

			if (answers == null) {
				Alerts.error(AnswerQuestionsActivity.this, "The questions have not been loaded.");
				return;
			}

			for (AnswerView answer : answers) {
				// An answer counts as missing only when nothing is selected and Text.isNull holds
				// for its custom text. For example, with five views where the third has neither,
				// the alert appears, no progress dialog opens and no thread starts.
				if (answer.getSelected() == null && Text.isNull(answer.getCustom())) {
					Alerts.error(AnswerQuestionsActivity.this, "Not all questions have been answered." + " Please review all the questions and verify" + " your answers.");
					return;
				}
			}

			// The last argument makes the dialog indeterminate. It is shown before the worker
			// starts, and SubmitAnswersRunnable is what closes it.
			ProgressDialog dialog = ProgressDialog.show(AnswerQuestionsActivity.this, "", "Sending Answers", true);

			new Thread(new SubmitAnswersRunnable(dialog)).start();
		}
	}

}
