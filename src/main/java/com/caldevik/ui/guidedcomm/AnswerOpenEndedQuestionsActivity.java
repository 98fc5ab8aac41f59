/*
 * Shows three open-ended questions from another person's profile and sends the user's three typed
 * answers back. onCreate reads the profile and an already-fetched question response from the
 * launching intent, then fetches a token through CommunicationService using the profile's
 * next-step URL. It sorts the questions, builds the header views and fills three fixed question
 * labels. Both the top and bottom send buttons use HeaderSendButton, which checks the three edit
 * fields in order and submits them with the stored token and profile. On success it shows a dialog
 * whose OK button sets RESULT_OK and closes the screen. If the token fetch throws, the error is
 * only logged and the token field stays null.
 */
package com.caldevik.ui.guidedcomm;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.caldevik.R;
import com.caldevik.model.Answer;
import com.caldevik.model.Profile;
import com.caldevik.model.Question;
import com.caldevik.service.communication.CommunicationResponse;
import com.caldevik.service.communication.CommunicationService;
import com.caldevik.service.communication.oeq.OpenEndedQuestionResponse;
import com.caldevik.service.communication.oeq.OpenEndedQuestionService;
import com.caldevik.service.store.SessionService;
import com.caldevik.ui.FlurryActivity;
import com.caldevik.widgets.Alerts;
import com.caldevik.widgets.views.ActivityHeader;
import com.caldevik.widgets.views.CommunicationsProfileView;
import com.caldevik.widgets.views.SectionHeaderWithButton;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.obtebex.mobile.util.text.Text;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class AnswerOpenEndedQuestionsActivity extends FlurryActivity {

	private static final Logger log = LoggerFactory.getLogger(AnswerOpenEndedQuestionsActivity.class);

	private Profile profile;
	private OpenEndedQuestionResponse response;
	private String token;
	private SectionHeaderWithButton header;
	private SectionHeaderWithButton footer;

	@Override
	protected void onCreate(Bundle savedInstance) {
		super.onCreate(savedInstance);
		setContentView(R.layout.answer_open_ended_questions);
		setProfile((Profile) getIntent().getSerializableExtra("profile"));
		setResponse((OpenEndedQuestionResponse) getIntent().getSerializableExtra("response"));
		try {
			// The call returns a CommunicationResponse, so onCreate waits for it before going on.
			// Its token is the one HeaderSendButton later passes to submitAnswers.
			CommunicationResponse response = CommunicationService.fetchCommunicationViewMode(getProfile().getNextStepUrl(), this);
			setToken(response.getToken());
		} catch (Exception e) {
			log.error("Communications Response failed.", e);
		}
		final OpenEndedQuestionResponse response = getResponse();
		// Order the questions by the sequence number of their first answer
		Collections.sort(response.getQuestions(), new Comparator<Question>(){
			@Override
			public int compare(Question q1, Question q2) {
				// Every question needs at least one answer, or get(0) throws. For example, if the
				// first answers have sequence numbers 3 and 1, the result is 2, which is positive,
				// so the second question sorts ahead of the first.
				return q1.getAnswers().get(0).getSequenceNumber() - q2.getAnswers().get(0).getSequenceNumber();
			}
		});
		LinearLayout top = (LinearLayout)getView(R.id.oea_header_layout);
		CommunicationsProfileView profileInfo = new CommunicationsProfileView(this);
		profileInfo.initializeLayout(profile);
		// Index 0 puts the profile summary at the top of oea_header_layout.
		top.addView(profileInfo,0);

		
		RelativeLayout oeaHeaderView = (RelativeLayout)getView(R.id.oea_top_layout);
		ActivityHeader headerLayout = new ActivityHeader(this,null);
		headerLayout.setHeader(this, "Communication - Stage 3", 0);
		headerLayout.setLayoutParams(new FrameLayout.LayoutParams(LayoutParams.FILL_PARENT,LayoutParams.WRAP_CONTENT,Gravity.TOP));               
		oeaHeaderView.addView(headerLayout,0);
		
		
		// This looks up the same layout as top above. Index 1 places the section bar directly
		// under the profile view added at index 0.
		LinearLayout oeqScrollViewHeader = (LinearLayout)getView(R.id.oea_header_layout);
		SectionHeaderWithButton sectionHeaderWithButton_Top = new SectionHeaderWithButton(this);
		oeqScrollViewHeader.addView(sectionHeaderWithButton_Top,1);


		LinearLayout bottomSubmit = (LinearLayout)getView(R.id.bottom_submit_button_layout);
		SectionHeaderWithButton sectionHeaderWithButton_Bottom = new SectionHeaderWithButton(this);
		bottomSubmit.addView(sectionHeaderWithButton_Bottom, 0);
		
		// The questions were already sorted above, so label 1 gets the question whose first answer
		// has the lowest sequence number.
		addQuestions(getResponse().getQuestions());
		
		sectionHeaderWithButton_Top.getText().setText("Answer " + getProfile().getFirstName() + "'s questions.");
		sectionHeaderWithButton_Bottom.getText().setText("Answer " + getProfile().getFirstName() + "'s questions.");
		
		sectionHeaderWithButton_Top.getButton().setOnClickListener(new HeaderSendButton());
		sectionHeaderWithButton_Bottom.getButton().setOnClickListener(new HeaderSendButton());
		
		setFooter(sectionHeaderWithButton_Bottom);
		setHeader(sectionHeaderWithButton_Top);
		
		// A single filter array is shared by all three fields, capping each answer at 1000
		// characters as it is typed.
		InputFilter[] characterLimitFilter = new InputFilter[1];
		characterLimitFilter[0] = new InputFilter.LengthFilter(1000);
		
		EditText answer1 = (EditText)getView(R.id.open_ended_edit_1);
		EditText answer2 = (EditText)getView(R.id.open_ended_edit_2);
		EditText answer3 = (EditText)getView(R.id.open_ended_edit_3);
		
		answer1.setFilters(characterLimitFilter);
		answer2.setFilters(characterLimitFilter);
		answer3.setFilters(characterLimitFilter);
	}

	/**
	 * Reads positions 0, 1 and 2 only. A list with fewer than three questions throws
	 * IndexOutOfBoundsException, and any question past the third is not shown. The first label
	 * gets 10 pixels of top padding and the other two get 5, so the first item sits a little lower
	 * under the header.
	 */
	private void addQuestions(List<Question> questions) {

		TextView one = (TextView) getView(R.id.open_ended_question_1);
		one.setGravity(Gravity.CENTER_VERTICAL);
		one.setPadding(10, 10, 10, 10);
		one.setText("1. " + questions.get(0).getQuestion());

		TextView two = (TextView) getView(R.id.open_ended_question_2);
		two.setGravity(Gravity.CENTER_VERTICAL);
		two.setPadding(10, 5, 10, 10);
		two.setText("2. " + questions.get(1).getQuestion());

		TextView three = (TextView) getView(R.id.open_ended_question_3);
		three.setGravity(Gravity.CENTER_VERTICAL);
		three.setPadding(10, 5, 10, 10);
		three.setText("3. " + questions.get(2).getQuestion());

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

	public void setToken(String token) {
		this.token = token;
	}

	public String getToken() {
		return token;
	}

	private void setHeader(SectionHeaderWithButton header) {
		this.header = header;
	}

	private SectionHeaderWithButton getHeader() {
		return header;
	}

	public void setFooter(SectionHeaderWithButton footer) {
		this.footer = footer;
	}

	public SectionHeaderWithButton getFooter() {
		return footer;
	}

	/**
	 * Both send buttons get their own instance. Each click looks up the three edit fields again,
	 * so it always reads their current text.
	 */
	private class HeaderSendButton implements View.OnClickListener {
		
		public void onClick(View v) {

			EditText answer1 = (EditText) getView(R.id.open_ended_edit_1);
			EditText answer2 = (EditText) getView(R.id.open_ended_edit_2);
			EditText answer3 = (EditText) getView(R.id.open_ended_edit_3);

			if (this.validate(answer1, answer2, answer3)) {
				try {
					// The submit runs on the thread that delivers the click. Any exception it
					// throws is caught below and shown as a general server error, and the activity
					// stays open.
					CommunicationResponse response = OpenEndedQuestionService.submitAnswers(AnswerOpenEndedQuestionsActivity.this, answer1.getText()
							.toString(), answer2.getText().toString(), answer3.getText().toString(), getToken(), getProfile());
					if (response.hasErrors()) {
						Alerts.error(AnswerOpenEndedQuestionsActivity.this, response);
					} else {
						// The success dialog is built inside runOnUiThread, so it is shown on the
						// UI thread.
						AnswerOpenEndedQuestionsActivity.this.runOnUiThread(new Runnable() {
							public void run() {
								AlertDialog.Builder builder = new AlertDialog.Builder(AnswerOpenEndedQuestionsActivity.this);
								builder.setTitle("Answers to Open-Ended Questions Sent");
								StringBuilder message = new StringBuilder();

								// If the session's gender preference is male the pronoun is "his";
								// otherwise it is "her".
								message.append("Check ").append(getProfile().getFirstName())
										.append("'s profile for the next step in communication, and please be patient if it's ")
										.append(new SessionService(AnswerOpenEndedQuestionsActivity.this).isGenderPreferenceMale() ? "his" : "her").append(" turn to respond.");

								builder.setMessage(message.toString());

								builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
									public void onClick(DialogInterface dialog, int which) {
										// RESULT_OK tells the launching activity that the answers
										// were accepted before this one finishes.
										AnswerOpenEndedQuestionsActivity.this.setResult(Activity.RESULT_OK);
										AnswerOpenEndedQuestionsActivity.this.finish();
									}
								}).show();
							}
						});
					}
				} catch (Exception e) {
					log.error("Failed to submited OEQ answers", e);
					Alerts.error(AnswerOpenEndedQuestionsActivity.this, "Error while contacting server");
				}
			}
		}
		
		/**
		 * Checks the fields in order and reports only the first empty one, moving focus to it. For
		 * example, with field 1 filled and fields 2 and 3 blank, only "Please answer question
		 * two." appears, focus goes to field 2 and the method returns false.
		 */
		private boolean validate(EditText answer1, EditText answer2, EditText answer3){
			boolean isValid = true;
			
			if (!Text.hasContent(answer1.getText().toString())) {
				Alerts.error(AnswerOpenEndedQuestionsActivity.this, "Please answer question one.");
				isValid = false;
				answer1.requestFocus();
			} else if (!Text.hasContent(answer2.getText().toString())) {
				Alerts.error(AnswerOpenEndedQuestionsActivity.this, "Please answer question two.");
				isValid = false;
				answer2.requestFocus();
			} else if (!Text.hasContent(answer3.getText().toString())) {
				Alerts.error(AnswerOpenEndedQuestionsActivity.this, "Please answer question three.");
				isValid = false;
				answer3.requestFocus();
			}
			
			return isValid;
		}
	}
}
