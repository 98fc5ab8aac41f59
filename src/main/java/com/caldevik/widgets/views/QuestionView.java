package com.caldevik.widgets.views;

import android.content.Context;
import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.caldevik.R;
import com.caldevik.model.Question;

import org.obtebex.mobile.graphics.backgrounds.Colors;

/**
 * Custom question view 
 * 
 */
public class QuestionView extends LinearLayout {

	private Question question;
	private boolean selected;
	private CheckBox checkbox;
	/**
	 * Position sent as the "questionView" extra in both broadcasts. It is 0 with the one-argument
	 * constructor.
	 */
	private int index;
	private Context appContext;
	
	public QuestionView( Context context ) {
		super( context );
		setIndex( 0 );
	}
	
	public QuestionView( Context context, int index ) {
		super( context );
		setIndex( index );
	}

	/**
	 * Call once per instance, since each call adds another checkbox, text and arrow to this
	 * layout.
	 */
	public View getView( Context context ) {
		
		// Window manager for grabbing width of device's screen
		WindowManager wm = ( WindowManager ) context.getSystemService( Context.WINDOW_SERVICE );   
		Display display = wm.getDefaultDisplay();
		
		appContext = context;
		
		setLayoutParams( new LayoutParams( LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT ) );
		setOrientation( LinearLayout.HORIZONTAL );
		setGravity( Gravity.CENTER_VERTICAL );
		setOnClickListener( new OnSelectionChangedListener() );
		setPadding( 10, 0, 0, 0 );
		
		CheckBox selectedCheckBox = new CheckBox( appContext );
		// The checked state is restored before the listener is attached, so restoring it sends no
		// broadcast.
		selectedCheckBox.setChecked( isSelected() );
		selectedCheckBox.setButtonDrawable( context.getResources().getDrawable( R.drawable.checkbox_statechange ) );
		selectedCheckBox.setPadding( 10, 0, 5, 0 );
		selectedCheckBox.setOnCheckedChangeListener( new OnSelectionChangedListener() );
		
		setCheckbox( selectedCheckBox );
		addView( getCheckbox() ); 
		
		int screenWidth = display.getWidth();
		
		TextView question = new TextView( appContext );
		question.setText( getQuestion().getQuestion() );
		question.setTextColor( Color.WHITE );
		question.setPadding( 5, 5, 5, 5 );
		question.setTextSize( 12 );
		// For example, a 480-pixel-wide display gives 336 pixels of text width.
		question.setWidth( ( int ) ( screenWidth * .7 ) );
		
		addView( question );
		
		LinearLayout rightLayout = new LinearLayout( appContext );
		// Fills the remaining width so the arrow sits against the right edge.
		rightLayout.setLayoutParams( new LinearLayout.LayoutParams( LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT ) );
		rightLayout.setGravity( Gravity.RIGHT );
		
		ImageView profileIcon = new ImageView( appContext );
		profileIcon.setImageDrawable( appContext.getResources().getDrawable( R.drawable.arrow_image_white ) );
		profileIcon.setPadding( 5, 5, 10, 5 );
		profileIcon.setScaleType( ImageView.ScaleType.CENTER_INSIDE );
		
		profileIcon.setOnClickListener( new OnClickListener() {
			
			public void onClick( View v ) {
			
				Intent intent = new Intent("viewPossibleAnswers");
				
				intent.putExtra( "question", getQuestion() );
				intent.putExtra( "questionView", getIndex() );
				// Read from the checkbox at tap time. The listener keeps this in step with
				// selected.
				intent.putExtra( "isSelected", getCheckbox().isChecked() );
				
				appContext.sendBroadcast( intent );
			}
		} );
		
		rightLayout.addView( profileIcon );
		
		addView( rightLayout );
		
		return this;
	}
	
	@Override
	protected void onDraw( Canvas canvas ) {
		
		super.onDraw( canvas );
		
		Paint paint = new Paint();
		paint.setColor( Colors.DARK_GRAY );
		paint.setStyle( Paint.Style.STROKE );
		
		// Bottom line
		canvas.drawLine( 0, canvas.getHeight() - 5, canvas.getWidth(), canvas.getHeight() - 5, paint );
	}
	
	/**
	 * Overrides View.setSelected with a plain field and does not call super.
	 */
	public void setSelected( boolean selected ) {
		this.selected = selected;
	}
	
	public boolean isSelected() {
		return selected;
	}
	
	public void setQuestion( Question question ) {
		this.question = question;
	}
	
	public Question getQuestion() {
		return question;
	}
	
	private void setCheckbox( CheckBox checkbox ) {
		this.checkbox = checkbox;
	}
	
	public CheckBox getCheckbox() {
		return this.checkbox;
	}
	
	public void setIndex( int index ) {
		this.index = index;
	}
	
	public int getIndex() {
		return index;
	}
	
	private class OnSelectionChangedListener implements CompoundButton.OnCheckedChangeListener, OnClickListener {

		/**
		 * The broadcast carries only the index, not the new checked state, and it is sent before
		 * selected is updated.
		 */
		public void onCheckedChanged( CompoundButton buttonView, boolean isChecked ) {	
			
			// signal the selection change
			Intent intent = new Intent( "updateQuestionSelectedHeader" );
			intent.putExtra( "questionView", getIndex() );
			appContext.sendBroadcast( intent );
			
			setSelected( isChecked );
		}

		/**
		 * A tap flips the checkbox based on the stored selection. setChecked then fires
		 * onCheckedChanged, which broadcasts and records the state.
		 */
		public void onClick( View v ) {
			
			if( isSelected() )
				getCheckbox().setChecked( false );
			
			else
				getCheckbox().setChecked( true );
		}
	}

}
