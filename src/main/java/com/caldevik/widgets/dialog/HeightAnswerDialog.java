/*
 * Offers a height picker with feet and inches NumberPickers and a disabled centimetre picker that
 * mirrors them, recomputed by calculateCm whenever either changes. The first constructor only
 * builds and shows the pickers and leaves the button to setOkListener. The second also adds a Save
 * button that copies feet, inches and centimetres into an EditProfileBasicsResponse and submits it
 * with EditProfileService on a background thread under a progress dialog. On success it refreshes
 * the EditBasicsActivity adapter, and it cancels the progress dialog on the UI thread either way.
 * Both constructors show the dialog before returning.
 */
package com.caldevik.widgets.dialog;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.widget.LinearLayout;

import com.caldevik.service.editprofile.EditProfileBasicsResponse;
import com.caldevik.service.editprofile.EditProfileService;
import com.caldevik.service.tracking.FlurryTracker;
import com.caldevik.ui.profileedit.EditBasicsActivity;
import com.caldevik.widgets.Alerts;
import com.caldevik.questionnaire.widget.NumberPicker;

import java.io.IOException;

public class HeightAnswerDialog extends AnswerDialog {

	Context context;
	private NumberPicker feet;
	private NumberPicker inches;
	private NumberPicker centimeters;

	/**
	 * Feet are limited to 3 through 8 here and inches to 0 through 11; no Save button is added.
	 */
	public HeightAnswerDialog(Context context, String title, int defaultFeet, int defaultInches) {
		
		super(context);
		this.context = context;
		
		// Set the dialog title
		setTitle( title );
		
		// Initialize number pickers
		setInches( new NumberPicker( context ) );
		setFeet( new NumberPicker( context ) );
		setCentimeters( new NumberPicker( context ) );
		final NumberPicker feetPicker = getFeet();
		final NumberPicker inchesPicker = getInches();
		final NumberPicker centimetersPicker = getCentimeters();

		getLayout().setOrientation(LinearLayout.HORIZONTAL);
		getLayout().setGravity(Gravity.CENTER_HORIZONTAL);

		centimetersPicker.setUnits("cm");
		centimetersPicker.setRange(50, 302);
		// Initial centimetres use the same truncating formula as calculateCm: 5 feet 10 inches is
		// 70 inches, times 2.54 is 177.8, shown as 177.
		centimetersPicker.setCurrent( (int) ((defaultFeet * 12 + defaultInches) * 2.54));
		// Disabled so centimetres are only a derived display and cannot be edited out of step with
		// feet and inches.
		centimetersPicker.setEnabled( false );
		
		feetPicker.setUnits("'");
		feetPicker.setRange(3, 8);
		feetPicker.setCurrent(defaultFeet);
		
		inchesPicker.setUnits("\"");
		inchesPicker.setRange( 0, 11 );
		inchesPicker.setCurrent( defaultInches );

		// Recalculate centimeters when a value changes
		feetPicker.setOnChangeListener( new NumberPicker.OnChangedListener(){

			public void onChanged(NumberPicker picker,
					int oldVal, int newVal) {
				centimetersPicker.setCurrent( calculateCm(feetPicker, inchesPicker));
			}} );

		inchesPicker.setOnChangeListener( new NumberPicker.OnChangedListener() {
			
			public void onChanged(NumberPicker picker, int oldVal, int newVal) {
				centimetersPicker.setCurrent( calculateCm(feetPicker, inchesPicker));
			}} );

		//Add layout components

		getLayout().addView( feetPicker );
		getLayout().addView( inchesPicker );
		getLayout().addView( centimetersPicker );

		show();
	}

	/**
	 * Unlike the first constructor, feet range over 1 through 9 and the centimetre picker stays a
	 * local variable, so this constructor does not set the centimeters field.
	 */
	public HeightAnswerDialog(final Context context, final String title, int defaultFeet, int defaultInches, final EditProfileBasicsResponse response) {
		
		super(context);
		this.context = context;
		
		// Set the dialog title
		setTitle( title );
		
		// Initialize number pickers
		setInches( new NumberPicker( context ) );
		setFeet( new NumberPicker( context ) );
		final NumberPicker centimeters = new NumberPicker( context );

		getLayout().setOrientation(LinearLayout.HORIZONTAL);
		getLayout().setGravity(Gravity.CENTER_HORIZONTAL);

		centimeters.setUnits("cm");
		centimeters.setRange(50, 302);
		centimeters.setCurrent( (int) ((defaultFeet * 12 + defaultInches) * 2.54));
		centimeters.setEnabled( false );
		
		getFeet().setUnits("'");
		getFeet().setRange(1, 9);
		getFeet().setCurrent(defaultFeet);
		
		getInches().setUnits("\"");
		getInches().setRange( 0, 11 );
		getInches().setCurrent( defaultInches );

		// Recalculate centimeters when a value changes
		getFeet().setOnChangeListener( new NumberPicker.OnChangedListener(){

			public void onChanged(NumberPicker picker,
					int oldVal, int newVal) {
				centimeters.setCurrent( calculateCm(getFeet(), getInches()));
			}} );

		getInches().setOnChangeListener( new NumberPicker.OnChangedListener() {
			
			public void onChanged(NumberPicker picker, int oldVal, int newVal) {
				centimeters.setCurrent( calculateCm(getFeet(), getInches()));
			}} );

		//Add layout components

		getLayout().addView( getFeet() );
		getLayout().addView( getInches() );
		getLayout().addView( centimeters );

		setButton( "Save", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				//Save was clicked
				
				response.setFeet(getFeet().getCurrent());
				response.setInches(getInches().getCurrent());
				// The centimetres saved are the value last computed from the feet and inches
				// pickers by the listeners above.
				response.setCentimeters(centimeters.getCurrent());
				
				final ProgressDialog progressDialog = ProgressDialog.show(context, "", "Saving answer..", true);
				new Thread(new Runnable() {
					public void run() {

						// context must be an Activity for runOnUiThread, and the success step
						// further casts it to EditBasicsActivity.
						final Activity currentActivity = (Activity) context;
						EditProfileService service = new EditProfileService(currentActivity);
						try {
							service.submitBasics(response, "");
							// The tracking call is reached only when submitBasics returns without
							// throwing.
							FlurryTracker.setTracker("userprofile.basics:submit", false, getContext());
							currentActivity.runOnUiThread(
								new Runnable(){
									public void run(){
										((EditBasicsActivity)currentActivity).updateBasicsAdapter();
									}
								}
							);
						} catch (IOException e) {
							Alerts.error(currentActivity, "Submitting Basics Failed");
						} finally{
							// Cancelling in finally on the UI thread closes the progress dialog
							// after both success and IOException.
							currentActivity.runOnUiThread(new Runnable(){
								public void run(){
									progressDialog.cancel();
								}
							});
						}
					}
				}).start();
			}
		}); 

		show();
	}

	/**
	 * Converts total inches to centimetres at 2.54 per inch and truncates toward zero: 6 feet 0
	 * inches gives 72 * 2.54 = 182.88, returned as 182.
	 */
	private int calculateCm(NumberPicker feet, NumberPicker inches) {
		return (int) ((feet.getCurrent() * 12 + inches.getCurrent()) * 2.54);
	}

	/**
	 * Lets callers of the first constructor attach their own positive button.
	 */
	public void setOkListener(String okText, DialogInterface.OnClickListener listener) {
		setButton(okText, listener);
	}

	public void setFeet( NumberPicker feet ) {
		this.feet = feet;
	}

	public NumberPicker getFeet() {
		return feet;
	}

	public void setInches( NumberPicker inches ) {
		this.inches = inches;
	}

	public NumberPicker getInches() {
		return inches;
	}

	public void setCentimeters( NumberPicker centimeters ) {
		this.centimeters = centimeters;
	}

	public NumberPicker getCentimeters() {
		return centimeters;
	}


}
