/*
 * Lets the user pick exactly five closed-ended questions for a profile and send them. onCreate
 * builds the headers and starts a worker thread that makes two requests in a chain: it fetches the
 * questions, then passes that response's token to fetch the options. The options response's token
 * is stored, and a QuestionView list is built on the UI thread. Three broadcast receivers react to
 * the question rows by capping the selection at five, opening the possible-answers screen, and
 * ticking a question once an answer is chosen. Both send buttons check that exactly five are
 * selected, then post them on another worker thread with the stored token.
 */
package com.caldevik.ui.guidedcomm;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.caldevik.R;
import com.caldevik.model.Profile;
import com.caldevik.model.Question;
import com.caldevik.service.ErrorResponse;
import com.caldevik.service.communication.CommunicationResponse;
import com.caldevik.service.communication.ceq.ClosedEndedQuestionResponse;
import com.caldevik.service.communication.ceq.ClosedEndedQuestionService;
import com.caldevik.service.store.SessionService;
import com.caldevik.ui.FlurryActivity;
import com.caldevik.util.Questions;
import com.caldevik.widgets.Alerts;
import com.caldevik.widgets.views.ActivityHeader;
import com.caldevik.widgets.views.CommunicationsProfileView;
import com.caldevik.widgets.views.QuestionView;
import com.caldevik.widgets.views.SectionHeaderWithButton;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.client.ClientProtocolException;
import org.obtebex.android.util.IntentListenerBroadcastReceiver;
import org.obtebex.android.util.intent.IntentListener;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class QuestionPickerActivity extends FlurryActivity {
	/**
	 * Read by the headers, the profile view, both requests and the success dialog, so it must be
	 * set before any of them run.
	 */
	private Profile profile;
	/**
	 * Stays null until the loading thread publishes the built views. It keeps the order in which
	 * the views were appended to the list layout.
	 */
	private List<QuestionView> questions;
	/**
	 * Set from the options response. sendQuestions reads it, so it stays null if loading failed or
	 * has not finished.
	 */
	private String token;
    private static final Logger log = LoggerFactory.getLogger(QuestionPickerActivity.class);
    
    
    @Override
    protected void onCreate(Bundle savedInstance) {
        super.onCreate(savedInstance);
	    // Each receiver is picked by the action string in its IntentFilter, and each overrides
	    // onReceive to call into this activity.
	    addBroadcastReceiver(new QuestionSelectReceiver(null, null), new IntentFilter("updateQuestionSelectedHeader"));
	    addBroadcastReceiver(new PossibleAnswersReceiver(null, null), new IntentFilter("viewPossibleAnswers"));
	    addBroadcastReceiver(new PossibleAnswerChosenReceiver(null, null), new IntentFilter("selectPossibleAnswer"));
        
        setContentView(R.layout.question_picker);
        // Set before setTop and the header texts, because both read the profile's first name.
        setProfile((Profile) getIntent().getSerializableExtra("profile"));
        setTop();
        LinearLayout questionListLayout = (LinearLayout) getView(R.id.question_list_header);
        
        SectionHeaderWithButton topHeader = new SectionHeaderWithButton(this);
        questionListLayout.addView(topHeader, 0);
        topHeader.getText().setText("Choose Your 5 questions for " + getProfile().getFirstName() + ", or change your choices");
        
        RelativeLayout bomttomBarLayout = (RelativeLayout) getView(R.id.bottom_submit_button_layout);
        
        SectionHeaderWithButton bottomHeader = new SectionHeaderWithButton(this);
        bomttomBarLayout.addView(bottomHeader, 0);
        bottomHeader.getText().setText("Choose Your 5 questions for " + getProfile().getFirstName() + ", or change your choices");
        
        LinearLayout questionLayout = (LinearLayout) getView(R.id.question_layout);
        ActivityHeader headerLayout = new ActivityHeader(this, null);
        headerLayout.setHeader(this, "Communication - Stage 1", 0);
        questionLayout.addView(headerLayout, 0);
        
        // The spinner stays up until the finally block of the worker cancels it, whether loading
        // succeeded, returned errors or threw.
        final ProgressDialog dialog = ProgressDialog.show(this, "", "Loading Questions", true);
        Thread t = new Thread(new Runnable() {
			public void run() {
				try {
					ClosedEndedQuestionService closedEndedQuestionService = new ClosedEndedQuestionService(QuestionPickerActivity.this);
					// The first request gets the previous question set. Its token is needed by the
					// second request in loadPossibleQuestions.
					ClosedEndedQuestionResponse response = closedEndedQuestionService.fetchClosedEndedQuestions(getProfile());
					if (response.hasErrors()) {
						Alerts.error(QuestionPickerActivity.this, response);
					} else {
						loadPossibleQuestions(response, closedEndedQuestionService);
					}
				} catch (Exception e) {
					log.error("Error while fetching questions", e);
					Alerts.error(QuestionPickerActivity.this, "Error contacting server");
				} finally {
					runOnUiThread(new Runnable() {
					    public void run() {
					        dialog.cancel();
					    }
					});
				}
			}

			// Runs on the worker thread. A network exception propagates to run(), which logs it
			// and shows the generic server error.
			private void loadPossibleQuestions(final ClosedEndedQuestionResponse previousCEQResponse, ClosedEndedQuestionService closeEndedQuestionService) throws ClientProtocolException, IOException {
				ClosedEndedQuestionResponse response = closeEndedQuestionService.fetchClosedEndedQuestionOptions(getProfile(), previousCEQResponse.getToken());
				if (response.hasErrors()) {
					// Only the first error message of the options response is shown.
					Alerts.error(QuestionPickerActivity.this, response.getErrors().get(0).getMessage());
				} else {
					// Stored before the list is built, so the token is already in place by the
					// time the send buttons can submit anything.
					setToken(response.getToken());
					updateList(previousCEQResponse, response);
				}
			}
			
			private void updateList(final ClosedEndedQuestionResponse previousCEQResponse, final ClosedEndedQuestionResponse allQuestionCEQResponse) {
				// Views must be created and attached on the UI thread, so the list is built inside
				// runOnUiThread rather than on the worker.
				runOnUiThread(new Runnable() {
					public void run() {
						LinearLayout ceqList = (LinearLayout) getView(R.id.QuestionPickerList);
						// The capacity is only a size hint. In the merge branch this list is
						// replaced by the one Questions.merge returns.
						List<QuestionView> questions = new ArrayList<QuestionView>(allQuestionCEQResponse.getQuestions().size());
						// When the firstTime extra is true, every returned question gets a fresh
						// view numbered by its position, for example 0 to 9 for ten questions.
						// Otherwise Questions.merge combines the full set with the previous
						// response's questions.
						boolean isFirstTime = getIntent().getBooleanExtra("firstTime", false);
						if (isFirstTime) {
							List<Question> questionList = allQuestionCEQResponse.getQuestions();
							for (int i=0; i<questionList.size(); i++) {
								Question question = questionList.get(i);
								QuestionView view = new QuestionView(QuestionPickerActivity.this, i);
								view.setQuestion(question);
								questions.add(view);
							}
						} else {
							questions = Questions.merge(allQuestionCEQResponse.getQuestions(),
								 	    previousCEQResponse.getQuestions(), QuestionPickerActivity.this);
						}
						setQuestions(questions);
						// Views are appended in list order. The receivers later locate a question
						// by its child index in this same layout.
						for(QuestionView view : questions) {
							ceqList.addView(view.getView(QuestionPickerActivity.this));
						}
					}
				});
				 
			}
		});
		t.start();
        
        // The listeners are attached before loading finishes. A tap at that point finds no
        // question views, so the count is 0 and the message is "Please select 5 more questions."
        topHeader.getButton().setOnClickListener(new SendQuestionsListener());
        bottomHeader.getButton().setOnClickListener(new SendQuestionsListener());
    }
    
	/**
	 * Collects the questions whose views are selected, in display order. Before the list is loaded
	 * it returns an empty list. The capacity of 5 is a hint, so more can be returned.
	 */
	public List<Question> getSelectedQuestions() {
		List<QuestionView> questionViews = getQuestions();
		List<Question> questions = new ArrayList<Question>(5);
		if (questionViews != null && !questionViews.isEmpty()) {
			for(QuestionView view : questionViews) {
				if (view.isSelected()) {
					questions.add(view.getQuestion());
				}
			}
		}
		return questions;
	}
	
	/**
	 * Reads the profile field directly, so it has to run after setProfile.
	 */
	public void setTop() {
		LinearLayout top = (LinearLayout) getView(R.id.question_layout);
		CommunicationsProfileView profileInfo = new CommunicationsProfileView(this);
		profileInfo.initializeLayout(profile);
		top.addView(profileInfo);
	}
	
	/**
	 * Runs after each selection broadcast. If the new count exceeds five, for example because a
	 * sixth box was ticked, it clears both the selected flag and the checkbox of the view at
	 * viewIndex, bringing the count back to five, and shows an alert. A count of five or fewer is
	 * left alone.
	 */
	private void updateSelectedQuestionsHeader(int viewIndex) {
		List<Question> questions = getSelectedQuestions();
		if (questions.size() > 5) {
			LinearLayout ceqList = (LinearLayout) getView(R.id.QuestionPickerList);
			QuestionView view = (QuestionView)ceqList.getChildAt(viewIndex);
			view.setSelected(false);
			view.getCheckbox().setChecked(false);
			Alerts.error(this, "Please select only 5 questions.");
		}
	}
		
	public void setProfile(Profile profile) {
		this.profile = profile;
	}

	public Profile getProfile() {
		return profile;
	}

	public void setQuestions(List<QuestionView> questions) {
		this.questions = questions;
	}

	public List<QuestionView> getQuestions() {
		return questions;
	}

	public void setToken(String token) {
		this.token = token;
	}

	public String getToken() {
		return token;
	}
	
	private class QuestionSelectReceiver extends IntentListenerBroadcastReceiver {
		public QuestionSelectReceiver(IntentListener intentListener, String intentAction) {
			super(intentListener, intentAction);
		}

		@Override
		public void onReceive(Context context, Intent intent) {
			// A missing index extra defaults to 0, the first row.
			updateSelectedQuestionsHeader(intent.getIntExtra("questionView", 0));
		}
	}
	
	private class PossibleAnswersReceiver extends IntentListenerBroadcastReceiver {
		public PossibleAnswersReceiver(IntentListener intentListener, String intentAction) {
			super(intentListener, intentAction);
		}

		@Override
		public void onReceive(Context context, Intent intent) {
			// Copies the question, its row index and its selection flag from the broadcast onto a
			// new intent. It adds this activity's profile and opens PossibleAnswersActivity.
			Intent possibleAnswersIntent = new Intent(QuestionPickerActivity.this, PossibleAnswersActivity.class);
			Question question = (Question)intent.getSerializableExtra("question");
			int questionViewIndex = intent.getIntExtra("questionView", 0);
			boolean isSelected = intent.getBooleanExtra("isSelected", false);
			possibleAnswersIntent.putExtra("profile", profile);
			possibleAnswersIntent.putExtra("question", question);
			possibleAnswersIntent.putExtra("questionView", questionViewIndex);
			possibleAnswersIntent.putExtra("isSelected", isSelected);
			QuestionPickerActivity.this.startActivity(possibleAnswersIntent);
		}
	}
	
	private class PossibleAnswerChosenReceiver extends IntentListenerBroadcastReceiver {
		public PossibleAnswerChosenReceiver(IntentListener intentListener, String intentAction) {
			super(intentListener, intentAction);
		}

		@Override
		public void onReceive(Context context, Intent intent) {
	        // The index extra defaults to 0 when absent.
	        int questionViewIndex = intent.getIntExtra("questionView", 0);
			LinearLayout ceqList = (LinearLayout) getView(R.id.QuestionPickerList);
			QuestionView questionView = (QuestionView)ceqList.getChildAt(questionViewIndex);
			// Choosing an answer ticks the question's checkbox if it is not selected yet. An
			// already selected question is left as it is.
			if(!questionView.isSelected()) {
				questionView.getCheckbox().setChecked(true);
			}
		}
	}
	
	private class SendQuestionsListener implements View.OnClickListener {

		public void onClick(View v) {
			List<Question> selectedQuestions = getSelectedQuestions();
			// Only exactly five selected questions are sent. Seven selected shows the limit
			// message. Four gives the singular "1 more question". Two gives "Please select 3 more
			// questions."
			if(selectedQuestions.size() > 5) {
				Alerts.error(QuestionPickerActivity.this, "You may only select 5 questions.");
			} else if(selectedQuestions.size() < 5) {
				String warning;
				if(selectedQuestions.size() == 4) {
					warning = "Please select 1 more question.";
				} else {
					warning = "Please select " + (5 - selectedQuestions.size()) + " more questions.";
				}
				Alerts.error(QuestionPickerActivity.this, warning);
			} else {
				sendQuestions(selectedQuestions);
			}
		}
		
		private void sendQuestions(final List<Question> questions) {
			// The request runs on a worker thread with a spinner that the finally block cancels in
			// every outcome.
			final ProgressDialog dialog = ProgressDialog.show(QuestionPickerActivity.this, "", "Sending Questions", true);
	        Thread t = new Thread(new Runnable() {
				public void run() {
					try {
						ClosedEndedQuestionService closedEndedQuestionService = new ClosedEndedQuestionService(QuestionPickerActivity.this);
						// Sends the token stored by loadPossibleQuestions together with the five
						// selected questions.
						CommunicationResponse response = closedEndedQuestionService.chooseClosedEndedQuestions(getProfile(), getToken(), questions);
						if(!response.hasErrors()) {
							
							runOnUiThread(new Runnable() {
								public void run() {
									
									AlertDialog.Builder builder = new AlertDialog.Builder(QuestionPickerActivity.this);
									builder.setTitle("Questions Sent");
									// The pronoun comes from the session's gender preference:
									// "His" when it is male, "Her" otherwise.
									builder.setMessage("Now it's " + getProfile().getFirstName() + " turn to respond. "
											+ (new SessionService(QuestionPickerActivity.this).isGenderPreferenceMale() ? "His" : "Her") + 
											" profile has been moved from the New Matches section to the Communication section.");
									builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
										public void onClick(DialogInterface dialog, int which) {
											// The result is set before finish, so the calling
											// activity receives RESULT_OK only after the user
											// confirms the dialog.
											setResult(RESULT_OK);
											// Only a profile flagged as new triggers the
											// "matchMoved" broadcast, which carries its id as
											// "matchId".
											if (profile.isNew()) {
												// announce that the match left the new matches
												Intent intent = new Intent("matchMoved");
												intent.putExtra("matchId",profile.getId());
												sendBroadcast(intent);
											}
											finish();
										}
									}).show();
								}
							});
						} else {
							// An error response and a thrown exception both end in the same alert,
							// and the activity stays open.
							Alerts.error(QuestionPickerActivity.this, "Error while sending questions");
						}
					} catch (Exception e) {
						log.error("Error in comm", e);
						Alerts.error(QuestionPickerActivity.this, "Error while sending questions");
					} finally {
						runOnUiThread(new Runnable() {
						    public void run() {
						        dialog.cancel();
						    }
						});
					}
				}
			});
			t.start();
		}
		
	}
		
}
