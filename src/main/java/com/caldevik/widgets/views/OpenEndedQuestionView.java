/*
 * A selectable row for one open-ended Question: a custom checkbox followed by the question text at
 * 80% of the screen width. The constructor only stores the question, and getView builds the row.
 * Tapping the row toggles the checkbox. Each checkbox change broadcasts
 * "updateOpenEndedQuestionSelectedHeader" with the Question and then stores the new state in
 * selected.
 */
package com.caldevik.widgets.views;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.caldevik.R;
import com.caldevik.model.Question;

/**
 * Creates a custom defined open ended question view
 * 
 */
public class OpenEndedQuestionView extends LinearLayout {
	
	private final Question question;
	/**
	 * Mirrors the checkbox state after each change. getView uses it as the new checkbox's initial
	 * state.
	 */
	private boolean selected;
	private CheckBox checkbox;
	private Context appContext;
	
	public OpenEndedQuestionView( Context context, Question question ) {
		super( context );
		appContext = context;
		this.question = question;
	}
	
	/**
	 * Call once per instance. Each call adds another checkbox and question text and points
	 * checkbox at the newest one.
	 */
	public View getView( Context context ) {
		
		appContext = context;
		
		// Window manager for grabbing the width of the device
		WindowManager wm = ( WindowManager ) appContext.getSystemService( Context.WINDOW_SERVICE );
		Display display = wm.getDefaultDisplay();
		
		setLayoutParams( new LayoutParams( LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT ) );
		
		// Background of view
		setBackgroundDrawable( new GradientDrawable( GradientDrawable.Orientation.TOP_BOTTOM, new int[] { Color.WHITE, Color.rgb( 232, 242, 248 ) } ) );
		setOrientation( LinearLayout.HORIZONTAL );
		setPadding( 10, 0, 0, 0 );
		setGravity( Gravity.CENTER_VERTICAL );
		
		// The row click and the checkbox change use separate listener instances. They share state
		// only through this view's fields.
		setOnClickListener( new OnSelectionChangedListener() );
		
		// Checkbox
		CheckBox selectedCheckBox = new CheckBox( appContext );
		selectedCheckBox.setPadding( 5, 0, 10, 0 );
		selectedCheckBox.setButtonDrawable( context.getResources().getDrawable( R.drawable.checkbox_statechange ) );
		// The checked state is set before the listener is attached, so the initial state sends no
		// broadcast.
		selectedCheckBox.setChecked( isSelected() );
		
		selectedCheckBox.setOnCheckedChangeListener( new OnSelectionChangedListener() );
		
		setCheckbox( selectedCheckBox );
		addView( getCheckbox() ); 
		
		int screenWidth = display.getWidth();
		
		// Question
		TextView question = new TextView( appContext );
		question.setText( getQuestion().getQuestion() );
		question.setTextColor( Color.BLACK );
		question.setPadding( 5, 5, 5, 5 );
		question.setTextSize( 12 );
		// For example, a 480-pixel-wide display gives 384 pixels of text width.
		question.setWidth( ( int ) ( screenWidth * .8 ) );
		
		this.addView( question );
		
		return this;
	}
	
	public Question getQuestion() {
		return question;
	}
	
	/**
	 * Replaces View's own selected handling with the plain field and does not call super.
	 */
	@Override
	public void setSelected( boolean selected ) {
		this.selected = selected;
	}
	
	@Override
	public boolean isSelected() {
		return selected;
	}
	
	public void setCheckbox( CheckBox checkbox ) {
		this.checkbox = checkbox;
	}
	
	public CheckBox getCheckbox() {
		return this.checkbox;
	}
	
	private class OnSelectionChangedListener implements CompoundButton.OnCheckedChangeListener, OnClickListener {

		/**
		 * Runs for every check change, whether it comes from a row tap or from the box itself.
		 */
		public void onCheckedChanged( CompoundButton buttonView, boolean isChecked ) {
			
			// signal the selection change
			Intent intent = new Intent( "updateOpenEndedQuestionSelectedHeader" );
			intent.putExtra( "openEndedQuestion", getQuestion() );
			appContext.sendBroadcast( intent );
			
			setSelected( isChecked );
		}

		/**
		 * A row tap flips the checkbox based on the stored selection. setChecked then triggers
		 * onCheckedChanged, which broadcasts and updates selected.
		 */
		public void onClick( View v ) {
			
			if( isSelected() )
				getCheckbox().setChecked( false );
			
			else
				getCheckbox().setChecked( true );
		}
	}
	
}
