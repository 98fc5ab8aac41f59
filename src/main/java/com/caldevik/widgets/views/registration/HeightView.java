/*
 * Shows a height question as a titled button inside a screen-sized scroll view, lets the user pick
 * feet and inches in a dialog, and reports the result in centimeters. The constructor seeds the
 * feet, inches and centimeter fields from any stored centimeter answer. The Save handler later
 * overwrites those fields from the dialog and passes the centimeters to broadcastAnswer. That
 * method stores the answer on the question and sends broadcasts, counting the question as newly
 * answered only the first time. Orientation changes re-run expandBounds so the view's minimum size
 * follows the display.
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
import com.caldevik.model.registration.ChapterQuestion;
import com.caldevik.model.registration.RangeQuestion;
import com.caldevik.service.RegistrationIntentConstants;
import com.caldevik.widgets.dialog.HeightAnswerDialog;

import org.obtebex.mobile.util.text.Text;

public class HeightView extends RelationshipQuestionnaireQuestionView {

	private ScrollView view;
	private ChapterQuestion chapterQuestion;

	/**
	 * Seeds for the dialog when no answer is stored; replaced by values derived from the stored
	 * answer or chosen in the dialog.
	 */
	private int defaultFeet = 4;
	private int defaultInches = 5;
	private int defaultCentimeters = 134;

	public HeightView( final Context context, final ChapterQuestion question, String answer ) {
		super( context );

		setView( (ScrollView) LayoutInflater.from( getContext() ).inflate( R.layout.date_view, null, false ) );
		getView().setLayoutParams( new LinearLayout.LayoutParams( LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.FILL_PARENT ) );
		expandBounds();

		TextView titleView = (TextView) getView().findViewById( R.id.question_title );
		// The question must be a RangeQuestion, or this cast throws ClassCastException.
		titleView.setText( ( (RangeQuestion) question ).getInstruction() );
		titleView.setTypeface( Typeface.createFromAsset( context.getAssets(), "fonts/AmericanTypewriterStd-Bold.otf" ) );

		final Button heightButton = (Button) getView().findViewById( R.id.date_button );
		String height = "  ft.  in.";
		if ( Text.hasContent( answer ) ) {
			// The stored answer is in centimeters; derive feet and inches from it
			setDefaultCentimeters( Integer.parseInt( answer ) );
			// The division truncates: 180 cm gives 70.87, so 70 inches, then 5 ft. 10 in., and the
			// label "5 ft. 10 in. / 180cm". A stored answer that is not an integer makes parseInt
			// above throw NumberFormatException.
			int amountOfInches = (int) (getDefaultCentimeters() / 2.54D);
			setDefaultFeet( amountOfInches / 12 );
			setDefaultInches( amountOfInches % 12 );
			height = getDefaultFeet() + " ft. " + getDefaultInches() + " in. / " + getDefaultCentimeters() + "cm";
			heightButton.setText( height );
		} else {
			heightButton.setText( height );
		}

		heightButton.setOnClickListener( new View.OnClickListener(){

			@Override
			public void onClick( View v ) {
				heightButton.setBackgroundDrawable( getResources().getDrawable( R.drawable.brown_registration_text_bubble ) );
				// The dialog starts from the current feet and inches, so it shows the last saved
				// choice, or 4 ft. 5 in. if nothing was saved.
				final HeightAnswerDialog answerDialog = new HeightAnswerDialog( context, "Height", getDefaultFeet(), getDefaultInches());
				answerDialog.setOkListener( "Save" , new DialogInterface.OnClickListener() {
					@Override
					public void onClick( DialogInterface dialog, int which ) {
						// Centimeters come from the dialog's own picker rather than being computed
						// from feet and inches, so the label and the broadcast use whatever value
						// the dialog holds.
						setDefaultFeet( answerDialog.getFeet().getCurrent());
						setDefaultInches( answerDialog.getInches().getCurrent());
						setDefaultCentimeters( answerDialog.getCentimeters().getCurrent());
						String height = getDefaultFeet() + " ft. " + getDefaultInches() + " in. / " + getDefaultCentimeters() + "cm";
						heightButton.setText( height );
						broadcastAnswer( String.valueOf ( getDefaultCentimeters() ));
					}
				});
			}
		});

		addView( getView() );
		setChapterQuestion( question );
	}

	private void expandBounds() {
		// Uses the current display size as the minimum; rerun after each orientation change
		// because width and height swap.
		Display display = ( (WindowManager) getContext().getSystemService( Context.WINDOW_SERVICE ) ).getDefaultDisplay();
		getView().setMinimumHeight( display.getHeight() );
		getView().setMinimumWidth( display.getWidth() );		
	}

	@Override
	public void changeToLandscape() {
		super.changeToLandscape();
		expandBounds();
	}

	@Override
	public void changeToPortrait() {
		super.changeToPortrait();
		expandBounds();
	}

	@Override
	public boolean isAnswered() {
		// The constructor sets the question last, so calling this before then throws
		// NullPointerException.
		return Text.hasContent( getChapterQuestion().getAnswer() );
	}

	void setView( ScrollView view ) {
		this.view = view;
	}

	ScrollView getView() {
		return view;
	}

	public void broadcastAnswer( String answer ) {

		// isAnswered reads the stored answer, so this check must run before the answer is set.
		// Only the first answer sends INCREMENT_QUESTIONS, while every call sends ADVANCE_QUESTION
		// with the updated question.
		if ( !isAnswered() ) {
			getChapterQuestion().setAnswer( answer );
			Intent intent = new Intent( RegistrationIntentConstants.INCREMENT_QUESTIONS );
			getContext().sendBroadcast( intent );
		}

		getChapterQuestion().setAnswer( answer );

		Intent advanceBroadcastIntent = new Intent( RegistrationIntentConstants.ADVANCE_QUESTION );
		advanceBroadcastIntent.putExtra( "question", getChapterQuestion() );
		getContext().sendBroadcast( advanceBroadcastIntent );
	}

	public void setChapterQuestion( ChapterQuestion chapterQuestion ) {
		this.chapterQuestion = chapterQuestion;
	}

	public ChapterQuestion getChapterQuestion() {
		return chapterQuestion;
	}

	private void setDefaultFeet( final int defaultFeet ) { this.defaultFeet = defaultFeet; }

	private int getDefaultFeet() { return defaultFeet; }

	private void setDefaultInches( int defaultInches ) { this.defaultInches = defaultInches; }

	private int getDefaultInches() { return this.defaultInches; }

	public void setDefaultCentimeters( int defaultCentimeters ) { this.defaultCentimeters = defaultCentimeters; }

	public int getDefaultCentimeters() { return this.defaultCentimeters; }
}
