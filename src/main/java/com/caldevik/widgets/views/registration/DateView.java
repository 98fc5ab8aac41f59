/*
 * Registration question that asks for a date of birth through a button that opens a date picker. A
 * stored answer is read as epoch milliseconds and shown on the button as month/day/year; without
 * one, the picker starts from a fixed default. A picked date inside the accepted year range
 * becomes the answer, is broadcast in milliseconds, and sets the user's age in SessionService.
 * broadcastAnswer sends INCREMENT_QUESTIONS only when the question was unanswered, and sends
 * ADVANCE_QUESTION on every call.
 */
package com.caldevik.widgets.views.registration;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.caldevik.R;
import com.caldevik.model.registration.ChapterQuestion;
import com.caldevik.service.RegistrationIntentConstants;
import com.caldevik.service.store.SessionService;

import java.sql.Date;
import java.util.Calendar;
import java.util.GregorianCalendar;

import org.obtebex.mobile.util.text.Text;

public class DateView extends RelationshipQuestionnaireQuestionView {

	private ScrollView view;
	private ChapterQuestion chapterQuestion;
	/**
	 * Button text in month/day/year form, with a 1-based month.
	 */
	private String date;
	/**
	 * The currently selected date: the picker's starting point and the source of the saved
	 * milliseconds.
	 */
	private GregorianCalendar defaultAnswer;
	
	public DateView(final Context context, ChapterQuestion baseQuestion, String defaultAnswer) {
		super(context);

		@SuppressWarnings("cast")
		ScrollView layout = (ScrollView) LayoutInflater.from(getContext()).inflate(R.layout.date_view, null, false);
		setView(layout);

		// Filling the parent, plus a minimum size equal to the display, makes the scroll view
		// cover the screen.
		getView().setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.FILL_PARENT));
		expandBounds();
		
		TextView questionLabel = (TextView) getView().findViewById(R.id.question_title);
		questionLabel.setText(baseQuestion.getQuestion());
		questionLabel.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/AmericanTypewriterStd-Bold.otf"));
		
		final Button dateButton = (Button) getView().findViewById(R.id.date_button);
		
		// defaultAnswer has to be decimal milliseconds, because Long.parseLong throws
		// NumberFormatException otherwise.
		if (Text.hasContent(defaultAnswer)) {
		    GregorianCalendar gc = new GregorianCalendar();
		    gc.setTime(new Date(Long.parseLong(defaultAnswer)));
		    
		    setDefaultAnswer(gc);
		    
		    GregorianCalendar date = getDefaultAnswer();
		    // Calendar months count from 0, hence the +1: a date in March has MONTH 2 and is shown
		    // as 3.
		    setDate((date.get(Calendar.MONTH) + 1) + "/" + date.get(Calendar.DAY_OF_MONTH) + "/" + date.get(Calendar.YEAR));
		    dateButton.setText(getDate());
		} else {
    	    // If there is no answer, set the date to January 1st, 1960
    	    setDefaultAnswer(new GregorianCalendar(1960, 0, 1));
		}
		
		// When no answer exists, the button keeps the text it has from the layout until a date is
		// accepted.
		dateButton.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				GregorianCalendar gc = getDefaultAnswer();

				// The brown bubble marks the button while picking; only an accepted date switches
				// it to white.
				dateButton.setBackgroundDrawable(getResources().getDrawable(R.drawable.brown_registration_text_bubble));

				// The month is passed 0-based, as DatePickerDialog expects.
				showDateDialog(context, dateButton, gc.get(Calendar.YEAR), (gc.get(Calendar.MONTH)), gc.get(Calendar.DAY_OF_MONTH));
			}
		});
	        
		addView(getView());
		setChapterQuestion(baseQuestion);
	}
	
	/**
	 * Accepts the picked date only for years 1911 through 1993 inclusive. Outside that range, the
	 * answer, the button text and the brown background stay as they were.
	 */
	private void loadDateFromDialog(Button dateButton, int year, int month, int day) {
		// Dates outside this range are ignored
		if (year >= 1911 && year <= 1993) {
			setDefaultAnswer(new GregorianCalendar(year, month, day));
			
			setDate((month + 1) + "/" + day + "/" + year);
			dateButton.setText(getDate());
			dateButton.setBackgroundDrawable(getResources().getDrawable(R.drawable.white_registration_text_bubble));

			// Stored as epoch milliseconds, the same form the constructor parses.
			broadcastAnswer(String.valueOf(getDefaultAnswer().getTimeInMillis()));
			
			// Now figure out their age via the date of birth
			
			// Get the current GregorianCalendar object, get the year, minus the year from the answer
			GregorianCalendar gc = new GregorianCalendar();
			gc.setTime(new Date(System.currentTimeMillis()));
			// Age counts calendar years only, so it does not depend on whether the birthday has
			// already come this year.
			int age = gc.get(Calendar.YEAR) - getDefaultAnswer().get(Calendar.YEAR);
			
			// Store the user's age in the session
			SessionService sessionService = new SessionService(getContext());
			sessionService.setUserAge(age);
		}
	}
	
    private void showDateDialog(Context context, final Button dateButton, int year, int month, int day) {
    	DatePickerDialog dialog = new DatePickerDialog(context, new DatePickerDialog.OnDateSetListener() {
		
			@Override
			public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
				loadDateFromDialog(dateButton, year, monthOfYear, dayOfMonth);
			}
		}, year, month, day);
    	
    	dialog.show();
    }
	
	private void expandBounds() {
		WindowManager wm = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
		Display display = wm.getDefaultDisplay();

		getView().setMinimumHeight(display.getHeight());
		getView().setMinimumWidth(display.getWidth());
	}
	
	/**
	 * Re-running expandBounds after rotation picks up the display's new width and height.
	 */
	public void changeToLandscape() {
		super.changeToLandscape();
		
		expandBounds();
	}
	
	public void changeToPortrait() {
		super.changeToPortrait();

		expandBounds();
	}
	
	/**
	 * broadcastAnswer relies on this check so that INCREMENT_QUESTIONS is sent only once per
	 * question.
	 */
	@Override
	public boolean isAnswered() {
		return Text.hasContent(getChapterQuestion().getAnswer());
	}

	void setView(ScrollView layout) {
		this.view = layout;
	}
	
	ScrollView getView() {
		return view;
	}
	
	public void broadcastAnswer(String answer) {
		// isAnswered is checked before the answer is set, so only the first answer sends
		// INCREMENT_QUESTIONS; the set below repeats it with the same value.
		if (!isAnswered()) {
			getChapterQuestion().setAnswer(answer);
			
			Intent intent = new Intent(RegistrationIntentConstants.INCREMENT_QUESTIONS);
	        getContext().sendBroadcast(intent);
		}

		getChapterQuestion().setAnswer(answer);
		
        // Sent on every call, carrying the question and its answer as the "question" extra.
        Intent broadcastIntent = new Intent(RegistrationIntentConstants.ADVANCE_QUESTION);
        broadcastIntent.putExtra("question", getChapterQuestion());
        getContext().sendBroadcast(broadcastIntent);
	}

	public void setChapterQuestion(ChapterQuestion chapterQuestion) {
		this.chapterQuestion = chapterQuestion;
	}

	public ChapterQuestion getChapterQuestion() {
		return chapterQuestion;
	}
	
	private void setDate(String date) {
		this.date = date;
	}

	private String getDate() {
		return date;
	}

	public void setDefaultAnswer(GregorianCalendar defaultAnswer) {
		this.defaultAnswer = defaultAnswer;
	}

	public GregorianCalendar getDefaultAnswer() {
		return defaultAnswer;
	}
}
