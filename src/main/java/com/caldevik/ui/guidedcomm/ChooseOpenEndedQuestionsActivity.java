/*
 * Lets the user pick exactly three open-ended questions for a profile, from stock questions
 * carried in the launching intent's response or typed in as custom questions, and then submits
 * them. Three structures move together: the lists of unselected and selected question views, and
 * the questions list, which is what gets submitted and whose size drives the header text and the
 * limit checks. Checkbox changes arrive as an "updateOpenEndedQuestionSelectedHeader" broadcast,
 * which the inner receiver handles by moving the view between lists and rebuilding the count
 * header. Submission checks that header's text, sends on a worker thread, and on success shows a
 * dialog that ends the activity with RESULT_OK.
 */
package com.caldevik.ui.guidedcomm;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.caldevik.R;
import com.caldevik.model.Profile;
import com.caldevik.model.Question;
import com.caldevik.service.communication.CommunicationResponse;
import com.caldevik.service.communication.oeq.OpenEndedQuestionResponse;
import com.caldevik.service.communication.oeq.OpenEndedQuestionService;
import com.caldevik.service.store.SessionService;
import com.caldevik.ui.FlurryActivity;
import com.caldevik.widgets.Alerts;
import com.caldevik.widgets.views.ActivityHeader;
import com.caldevik.widgets.views.CommunicationsProfileView;
import com.caldevik.widgets.views.OpenEndedQuestionView;
import com.caldevik.widgets.views.SectionHeader;

import java.util.ArrayList;
import java.util.List;

import org.obtebex.android.util.IntentListenerBroadcastReceiver;
import org.obtebex.android.util.intent.IntentListener;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ChooseOpenEndedQuestionsActivity extends FlurryActivity {

	private static final Logger log = LoggerFactory.getLogger(ChooseOpenEndedQuestionsActivity.class);
	private OpenEndedQuestionResponse response;
	private Profile profile;
	/**
	 * Questions currently chosen, in selection order; this list is sent to the server, and its
	 * size is both the count shown in the header and the value checked against the limit of three.
	 */
	private List<Question> questions = new ArrayList<Question>(3);
	/**
	 * Header shown at index 0 of the list header layout; it is replaced rather than edited on each
	 * count change, and validateChecked reads its text.
	 */
	private SectionHeader selectedOeqHeader;
	private List<OpenEndedQuestionView> unselectedQuestions;
	private List<OpenEndedQuestionView> selectedQuestions;
	/**
	 * Set by validateChecked when submission is refused, then shown by the submit handler.
	 */
	private String errorMessage;


	@Override
	protected void onCreate(Bundle savedInstance)
	{
		super.onCreate(savedInstance);
		// Both extras are needed: the response supplies the stock questions and the token, and the
		// profile feeds the profile view and the messages.
		setResponse((OpenEndedQuestionResponse) getIntent().getSerializableExtra("response"));
		setProfile((Profile) getIntent().getSerializableExtra("profile"));
		setContentView(R.layout.choose_oeq);
		
		// The receiver gets no listener or action because it overrides onReceive itself; the
		// filter alone decides which broadcasts reach it.
		addBroadcastReceiver(new OpenEndedQuestionCheckedReceiver(null,null), new IntentFilter("updateOpenEndedQuestionSelectedHeader"));
		
		LinearLayout top = (LinearLayout)getView(R.id.oeq_header_layout);
		CommunicationsProfileView profileInfo = new CommunicationsProfileView(this);
		profileInfo.initializeLayout(profile);
		top.addView(profileInfo);
		
		LinearLayout mhcsHeaderView = (LinearLayout) getView(R.id.oeq_header_layout);
		ActivityHeader headerLayout = new ActivityHeader(this, null);
		headerLayout.setHeader(this, "Guided Communication", 0);
		headerLayout.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.FILL_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP));
		// Inserted at index 0 of the same layout that just received the profile view, so this
		// header sits above it.
		mhcsHeaderView.addView(headerLayout, 0);
		
		LinearLayout oeqScrollViewHeader = (LinearLayout)getView(R.id.oeq_list_header);
		// Starts with no count suffix; validateChecked treats this text the same as zero chosen.
		setSelectedOeqHeader(new SectionHeader(this, "Choose 3 Open Ended Questions"));
		oeqScrollViewHeader.addView(getSelectedOeqHeader(), 0);

		
		// Every stock question starts unselected; the selected list begins empty and fills only
		// through updateSelectedOpenEndedQuestionsList.
		setUnselectedQuestions(addStockQuestions(getResponse().getQuestions()));
		setSelectedQuestions(new ArrayList<OpenEndedQuestionView>());
		
		initializeButtons();
		

	}
	
	private void initializeButtons() 
	{
		final Button createCustom = (Button)getView(R.id.custom_question_submit);
		final EditText edit = (EditText)getView(R.id.custom_question_edit);
		final Button addNewQuestion = (Button)getView(R.id.AddYourOwnQuestion);
		final Button submit = (Button)getView(R.id.SubmitOEQButton);
		final Button cancel = (Button)getView(R.id.Cancel);
		// Caps custom question text at 240 characters.
		edit.setFilters(new InputFilter[] { new InputFilter.LengthFilter(240)});
		Display display = ((WindowManager) getSystemService(WINDOW_SERVICE)).getDefaultDisplay();
		// Half the screen width, e.g. 240 pixels on a 480-pixel display, shared by the create and
		// cancel buttons.
		final int buttonWidth = (int) (display.getWidth()*.5);
		createCustom.setWidth(buttonWidth);
		cancel.setWidth(buttonWidth);
		
		createCustom.setOnClickListener(new Button.OnClickListener()
		{
			public void onClick(View view)
			{
				// Create a selected custom question from the entered text and add it to the list.
				Question customQuestion = new Question();
				customQuestion.setQuestion(edit.getText().toString());
				OpenEndedQuestionView oeqView = new OpenEndedQuestionView(ChooseOpenEndedQuestionsActivity.this,customQuestion);
				// Marked selected before it is added so that the list update below finds a
				// selected view in the unselected list and moves it to the selected list and
				// layout.
				oeqView.setSelected(true);
				oeqView = (OpenEndedQuestionView) oeqView.getView(ChooseOpenEndedQuestionsActivity.this);
				getUnselectedQuestions().add(oeqView);
				// true also moves the view between the layout groups; the broadcast path passes
				// false.
				updateSelectedOpenEndedQuestionsList(true);
				// Passing the new view lets the header update uncheck it if it pushed the count
				// above three.
				updateSelectedOpenEndedQuestionsHeaders(oeqView);
				// Clears the entry and swaps back from the entry controls to the submit and add
				// buttons, as cancel does.
				edit.setText("");
				createCustom.setVisibility(View.GONE);
				edit.setVisibility(View.GONE);
				cancel.setVisibility(View.GONE);
				submit.setVisibility(View.VISIBLE);
				addNewQuestion.setVisibility(View.VISIBLE);
			}
		});

		cancel.setOnClickListener(new Button.OnClickListener()
		{
			public void onClick(View view)
			{
				createCustom.setVisibility(View.GONE);
				edit.setVisibility(View.GONE);
				cancel.setVisibility(View.GONE);
				submit.setVisibility(View.VISIBLE);
				addNewQuestion.setVisibility(View.VISIBLE);
			}
		});
		
		addNewQuestion.setBackgroundDrawable(new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, new int[]{ Color.WHITE, Color.rgb(232,242,248)}));
		addNewQuestion.setPadding(10,10,10,10);
		addNewQuestion.setText("Add New Question");
		addNewQuestion.setTextColor(Color.BLACK);
		addNewQuestion.setOnClickListener(new Button.OnClickListener()
		{
			public void onClick(View view)
			{

				List<Question> selectedOpenEndedQuestions = getQuestions();
				// Opening the custom entry form is refused once three questions are chosen.
				if(selectedOpenEndedQuestions.size() == 3)
				{
					Alerts.error(ChooseOpenEndedQuestionsActivity.this, "Please select only 3 Open Ended Questions.");
					return;
				}

				createCustom.setVisibility(View.VISIBLE);
				edit.setVisibility(View.VISIBLE);
				cancel.setVisibility(View.VISIBLE);
				submit.setVisibility(View.GONE);
				addNewQuestion.setVisibility(View.GONE);
			}
		});

		submit.setOnClickListener(new Button.OnClickListener()
		{
			public void onClick(View view)
			{
				// Submits only when the header reads "(3 of 3)"; otherwise the message just set by
				// validateChecked is shown.
				if(validateChecked())
					new Thread(new Runnable()
					{
						@Override
						public void run()
						{
							try
							{
								// Runs on a worker thread because this contacts the server; the
								// token from the launching response goes along with the chosen
								// questions.
								CommunicationResponse response = OpenEndedQuestionService.submitQuestions(
										ChooseOpenEndedQuestionsActivity.this,
										getQuestions(), 
										getResponse().getToken(), 
										getProfile());

								if(response.hasErrors())
								{
									Alerts.error(ChooseOpenEndedQuestionsActivity.this, response);
								}
								else
								{
									// The dialog has to be built on the UI thread, so it is posted
									// back with runOnUiThread.
									runOnUiThread(new Runnable()
									{
										public void run()
										{
											AlertDialog.Builder alert = new AlertDialog.Builder(ChooseOpenEndedQuestionsActivity.this);
											alert.setTitle("Open-Ended Questions Sent");
											// The pronoun comes from the session's gender
											// preference: male gives "his", anything else "her".
											alert.setMessage("Check " + getProfile().getFirstName() + 
													"'s profile for the next step in communication, and please be patient if it's " + 
													(new SessionService(ChooseOpenEndedQuestionsActivity.this).isGenderPreferenceMale()?"his":"her") + " turn to respond.");
											alert.setPositiveButton("OK", new DialogInterface.OnClickListener()
											{
												public void onClick(DialogInterface dialog, int whichButton)
												{
													// RESULT_OK tells the caller the questions were
													// sent; the activity finishes only when the user
													// dismisses the dialog.
													setResult(RESULT_OK);
													finish();
												}
											}).show();

										}
									});
								}
							}
							catch (Exception exception)
							{
								log.error("Failed to choose OEQs", exception);
								Alerts.error(ChooseOpenEndedQuestionsActivity.this, "Error while contacting server");
							}
						}

					})
				.start();
				else
				{
					Alerts.error(ChooseOpenEndedQuestionsActivity.this, getErrorMessage());
				}
			}
			
			
			// Decides from the header text alone, so these strings must match exactly what
			// updateSelectedOpenEndedQuestionsHeaders builds. For example, two chosen gives "(2 of
			// 3)" and the message asks for 1 more. Any other text, such as a count above three,
			// returns false and leaves errorMessage as it was.
			private boolean validateChecked()
			{
				boolean canSubmit = false;
				CharSequence header = getSelectedOeqHeader().getText();
				if(header.equals("Choose 3 Open Ended Questions (3 of 3)"))
				{
					canSubmit = true;
				}
				else if(header.equals("Choose 3 Open Ended Questions (0 of 3)") || header.equals("Choose 3 Open Ended Questions"))
				{
					setErrorMessage("Choose 3 questions to send to " + profile.getFirstName());
				}
				else if(header.equals("Choose 3 Open Ended Questions (1 of 3)"))
				{
					setErrorMessage("Choose 2 more questions to send to " + profile.getFirstName());
				}
				else if(header.equals("Choose 3 Open Ended Questions (2 of 3)"))
				{
					setErrorMessage("Choose 1 more question to send to " + profile.getFirstName());
				}
				
				return canSubmit;
			}
		});

	}
	
	/**
	 * Builds one view per stock question, adds each to the stock layout in the given order, and
	 * returns them as the initial unselected list.
	 */
	private List<OpenEndedQuestionView> addStockQuestions(List<Question> questions)
	{
		LinearLayout unselectedGroup = (LinearLayout) getView(R.id.stock_questions);
		List<OpenEndedQuestionView> unselected = new ArrayList<OpenEndedQuestionView>();
		for (Question questionToAdd : questions)
		{
			OpenEndedQuestionView oeqView = new OpenEndedQuestionView(this, questionToAdd);
			// The view returned by getView is the one kept; the cast assumes it is an
			// OpenEndedQuestionView.
			oeqView = (OpenEndedQuestionView) oeqView.getView(getApplicationContext());
			unselected.add(oeqView);
			unselectedGroup.addView(oeqView);

		}
		return unselected;
	}
	
	/**
	 * Rebuilds the count header from the questions list size. When that size is above three, the
	 * given view is unchecked and an alert shown, yet the header is still rebuilt with the current
	 * size; a null view skips the unchecking.
	 */
	private void updateSelectedOpenEndedQuestionsHeaders(OpenEndedQuestionView openEndedQuestionView)
	{
		LinearLayout oeqScrollViewHeader = (LinearLayout) getView(R.id.oeq_list_header);
		List<Question> selectedOpenEndedQuestions = getQuestions();
		if (selectedOpenEndedQuestions != null) 
		{	
			if(selectedOpenEndedQuestions.size() > 3)
			{
				if(openEndedQuestionView != null)
				{
					openEndedQuestionView.setSelected(false);
					openEndedQuestionView.getCheckbox().setChecked(false);
				}
				Alerts.error(ChooseOpenEndedQuestionsActivity.this, "Please select only 3 Open Ended Questions.");
			}

			// The old header at index 0 is removed first so the new one takes its place instead of
			// stacking above it.
			oeqScrollViewHeader.removeViewAt(0);
			setSelectedOeqHeader(new SectionHeader(this, "Choose 3 Open Ended Questions ("
					+ selectedOpenEndedQuestions.size() + " of 3)"));
			oeqScrollViewHeader.addView(getSelectedOeqHeader(), 0);
		}
	}
	
	/**
	 * Handles checkbox changes; each intent carries the changed Question under
	 * "openEndedQuestion".
	 */
	private class OpenEndedQuestionCheckedReceiver extends IntentListenerBroadcastReceiver {
		
		
		public OpenEndedQuestionCheckedReceiver(IntentListener intentListener,
				String intentAction) {
			super(intentListener, intentAction);
		}

		@Override
		public void onReceive(Context context, Intent intent)
		{
			// Syncs the lists first so the header count below reflects this change; false leaves
			// the views in their current layouts.
			updateSelectedOpenEndedQuestionsList(false);
			Question question = (Question)intent.getSerializableExtra("openEndedQuestion");
			OpenEndedQuestionView oeqView = null;
			// Matches by question text rather than object identity. The unselected list is
			// searched second, so a match there wins; no match leaves the view null.
			for (OpenEndedQuestionView selectedView : getSelectedQuestions())
			{
				if(selectedView.getQuestion().getQuestion().equals(question.getQuestion()))
				{
					oeqView = selectedView;
				}
			}
			for (OpenEndedQuestionView unSeletedView : getUnselectedQuestions())
			{
				if(unSeletedView.getQuestion().getQuestion().equals(question.getQuestion()))
				{
					oeqView = unSeletedView;
				}
			}
			updateSelectedOpenEndedQuestionsHeaders(oeqView);
		}
	}
	
	/**
	 * Moves the first newly selected question view to the selected list and the first
	 * deselected one back to the unselected list, keeping the question list in step.
	 */
	private void updateSelectedOpenEndedQuestionsList(boolean isCustomQuestion)
	{
		ViewGroup unselectedGroup = (ViewGroup) getView(R.id.stock_questions);
		ViewGroup selectedGroup = (ViewGroup) getView(R.id.selected_questions);
		List<OpenEndedQuestionView> unselectedQuestions = getUnselectedQuestions();
		List<OpenEndedQuestionView> selectedQuestions = getSelectedQuestions();
		
		// Only the first checked view is moved, and the loop breaks right after removing it so the
		// for-each does not go on over the changed list.
		for (OpenEndedQuestionView unselectedQuestionView : unselectedQuestions)
		{
			if(unselectedQuestionView.isSelected())
			{
				unselectedQuestions.remove(unselectedQuestionView);
				selectedQuestions.add(unselectedQuestionView);
				getQuestions().add(unselectedQuestionView.getQuestion());
				// Views change layout group only on the custom question path; otherwise the
				// layouts stay as they are.
				if (isCustomQuestion) 
				{
					selectedGroup.addView(unselectedQuestionView);
					unselectedGroup.removeView(unselectedQuestionView);
				}
				break;
			}
		}
		
		// Then the first view in the selected list that is no longer checked goes back, and its
		// Question is removed from the submitted list by equals.
		for (OpenEndedQuestionView selectedQuestionView : selectedQuestions)
		{
			if(!selectedQuestionView.isSelected())
			{
				selectedQuestions.remove(selectedQuestionView);
				unselectedQuestions.add(selectedQuestionView);
				getQuestions().remove(selectedQuestionView.getQuestion());
				if (isCustomQuestion) 
				{
					unselectedGroup.addView(selectedQuestionView);
					selectedGroup.removeView(selectedQuestionView);
				}
				break;
			}
		}
	}

	public void setResponse(OpenEndedQuestionResponse response)
	{
		this.response = response;
	}

	public OpenEndedQuestionResponse getResponse()
	{
		return response;
	}

	public void setProfile(Profile profile)
	{
		this.profile = profile;
	}

	public Profile getProfile()
	{
		return profile;
	}

	public List<Question> getQuestions()
	{
		return questions;
	}

	public void setSelectedOeqHeader(SectionHeader selectedOeqHeader)
	{
		this.selectedOeqHeader = selectedOeqHeader;
	}

	public SectionHeader getSelectedOeqHeader()
	{
		return selectedOeqHeader;
	}
	
	private void setUnselectedQuestions(List<OpenEndedQuestionView> unselectedQuestions)
	{
		this.unselectedQuestions = unselectedQuestions;
	}

	private List<OpenEndedQuestionView> getUnselectedQuestions()
	{
		return unselectedQuestions;
	}

	public void setSelectedQuestions(List<OpenEndedQuestionView> selectedQuestions)
	{
		this.selectedQuestions = selectedQuestions;
	}

	private List<OpenEndedQuestionView> getSelectedQuestions()
	{
		return selectedQuestions;
	}

	public void setErrorMessage(String errorMessage)
	{
		this.errorMessage = errorMessage;
	}

	public String getErrorMessage()
	{
		return errorMessage;
	}
	
	
}
