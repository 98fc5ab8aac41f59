/*
 * Shows one question and its possible answers for a profile, and lets the user pick that question
 * when the caller says it is not already selected. Profile, question, selection flag and a
 * question view id all come from the launching intent; picking the question broadcasts
 * "selectPossibleAnswer" carrying that id back and closes the screen.
 */
package com.caldevik.ui.guidedcomm;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.caldevik.R;
import com.caldevik.model.Answer;
import com.caldevik.model.Profile;
import com.caldevik.model.Question;
import com.caldevik.ui.FlurryActivity;
import com.caldevik.widgets.views.ActivityHeader;
import com.caldevik.widgets.views.CommunicationsProfileView;
import com.caldevik.widgets.views.SectionHeader;

public class PossibleAnswersActivity extends FlurryActivity
{
	private Question question;
	private Profile profile;

	@Override
	protected void onCreate(Bundle savedInstance)
	{
		super.onCreate(savedInstance);
		setContentView(R.layout.view_answers);
		// The profile must be set before setTop, which builds the profile view from it.
		setProfile((Profile)getIntent().getSerializableExtra("profile"));
		setQuestion((Question)getIntent().getSerializableExtra("question"));
		setTop();
		
		LinearLayout answerHeader = (LinearLayout) getView(R.id.possible_answers_header);
		answerHeader.setBackgroundDrawable(new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, new int[]{ Color.WHITE, Color.rgb(232,242,248)}));
		answerHeader.addView(new SectionHeader(this, "Possible Answers"), 0);
		
		LinearLayout mhcsHeaderView = (LinearLayout) getView(R.id.answer_layout); 
		ActivityHeader headerLayout = new ActivityHeader(this, null);
		headerLayout.setHeader(this, "Guided Communication", 0);
		// Inserted at index 0 so the header lands above the profile view that setTop appended.
		mhcsHeaderView.addView(headerLayout, 0);
		
		loadPossibleAnswers(getQuestion());
		
		// Defaults to false, so a missing extra shows the select button.
		boolean isSelected = getIntent().getBooleanExtra("isSelected", false);
		Button submit = (Button) getView(R.id.Continue);
		if(!isSelected)
		{
			submit.setText("Select This Question");
		}
		else
		{
			submit.setVisibility(View.GONE);
		}
		
		submit.setOnClickListener(new Button.OnClickListener()
		{
			public void onClick(View view)
			{
				Intent intent = new Intent("selectPossibleAnswer");
				// A missing extra sends 0 as the view id.
				final int questionViewId = getIntent().getIntExtra("questionView", 0);
				intent.putExtra("questionView",questionViewId);
				sendBroadcast(intent);
				finish();
			}
		});
	}
	
	public void loadPossibleAnswers(Question question)
	{

		LinearLayout questionLayout = (LinearLayout) getView(R.id.Question);
		questionLayout.setPadding(10, 10, 10, 10);
		TextView questionText = new TextView(this);
		questionText.setTextColor(getResources().getColor(R.color.white));
		questionText.setText(question.getQuestion());
		questionText.setTypeface(Typeface.DEFAULT_BOLD);
		questionLayout.addView(questionText);

		// Add answers
		LinearLayout answerLayout = (LinearLayout) getView(R.id.Answers);
		answerLayout.setPadding(25, 10, 25, 10);
		TextView answerText = new TextView(this);
		answerText.setTextColor(getResources().getColor(R.color.white));

		StringBuffer answerString = new StringBuffer(); 
		// Answers are labelled by sequence number, 1 to 4 becoming A to D, and any other number is
		// skipped; output follows list order, not sequence. For example, sequence 2 with text
		// "Yes" gives "B:   Yes" plus a blank line, while D ends with a single newline.
		for(Answer answer : question.getAnswers())
		{
			switch(answer.getSequenceNumber())
			{
			case 1: answerString.append("A:   " + answer.getAnswer() + "\n\n");
			break;
			case 2: answerString.append("B:   " + answer.getAnswer() + "\n\n");
			break;
			case 3: answerString.append("C:   " + answer.getAnswer() + "\n\n");
			break;
			case 4: answerString.append("D:   " + answer.getAnswer() + "\n");
			break;
			}
		}
		answerText.setText(answerString.toString());
		answerLayout.addView(answerText);
	}
	
	/**
	 * Appends the profile view to the answer layout, so it must run after setProfile.
	 */
	public void setTop()
	{
		LinearLayout top = (LinearLayout)getView(R.id.answer_layout);
		CommunicationsProfileView profileInfo = new CommunicationsProfileView(this);
		profileInfo.initializeLayout(profile);
		top.addView(profileInfo);
	}

	public void setProfile(Profile profile) {
		this.profile = profile;
	}

	public Profile getProfile() {
		return profile;
	}

	public void setQuestion(Question question) {
		this.question = question;
	}

	public Question getQuestion() {
		return question;
	}
}
