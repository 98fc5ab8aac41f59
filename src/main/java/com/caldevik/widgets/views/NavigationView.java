/*
 * Builds one horizontal row for a profile-editing section. The row has a bold title with a section
 * icon on the left, and a completion check mark and an arrow on the right. The constructor
 * assembles the whole row into a LinearLayout kept in main, which callers read through getMain and
 * add to their own hierarchy; this View only holds it. The check mark ImageView is also stored so
 * callers can reach it through getCheckMark. On screens with density below 1.0, the text size and
 * paddings are reduced.
 */
package com.caldevik.widgets.views;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.caldevik.R;

public class NavigationView extends View {
	
	/**
	 * The constructor compares message only against BASICS and IMOW to choose the title icon. Any
	 * other message, not just MY_PHOTOS, gets the photos icon.
	 */
	public static final String BASICS = "Basic";
	public static final String IMOW = "In My Own Words";
	public static final String MY_PHOTOS = "My Photos";
	
	/**
	 * Root row built by the constructor and returned by getMain.
	 */
	private LinearLayout main;
	private ImageView checkMark;
	
	@SuppressWarnings("deprecation")
	public NavigationView( Activity activity, ViewGroup parentViewGroup, String message, boolean isFinished ) {
		super(activity);
		
		// Root row: its width fills the parent and its height wraps the title and the icons.
		setMain( new LinearLayout( activity.getApplicationContext() ) );
		LinearLayout mainLayout = getMain();
		mainLayout.setLayoutParams( new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT ) );

		// Vertical gradient from white to a pale blue, the same background used by the other list
		// rows in this package.
		mainLayout.setBackgroundDrawable( new GradientDrawable( GradientDrawable.Orientation.TOP_BOTTOM, new int[]{Color.WHITE, Color.rgb( 232, 242, 248 )} ) );
		mainLayout.setOrientation( LinearLayout.HORIZONTAL );
		mainLayout.setGravity( Gravity.CENTER_VERTICAL );
		
		LinearLayout left = new LinearLayout( activity );
		left.setLayoutParams( new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.FILL_PARENT ) );

		left.setGravity( Gravity.CENTER );
		left.setPadding( 10, 10, 10, 10 );
		
		TextView title = new TextView( activity );
		title.setTextColor( Color.BLACK );
		// The leading spaces put a gap between the left compound icon and the text.
		title.setText( "   " + message );
		title.setGravity( Gravity.CENTER_VERTICAL );
		title.setLayoutParams( new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT, 16 ) );
		
		title.setTypeface( Typeface.DEFAULT_BOLD );

		// "Basic" picks the basics icon and "In My Own Words" picks the words icon. Anything else,
		// including null, picks the photos icon. Calling equals on the constant means a null
		// message does not throw.
		if( BASICS.equals( message ) )
			title.setCompoundDrawablesWithIntrinsicBounds( getResources().getDrawable( R.drawable.edit_profile_basics ), null, null, null );

		else if( IMOW.equals( message ) )
			title.setCompoundDrawablesWithIntrinsicBounds( getResources().getDrawable( R.drawable.edit_profile_in_my_own_words ), null, null, null );

		else
			title.setCompoundDrawablesWithIntrinsicBounds( getResources().getDrawable( R.drawable.edit_profile_my_photos ), null, null, null );

		left.addView( title );
		mainLayout.addView( left );
		
		DisplayMetrics display = new DisplayMetrics();
		activity.getWindowManager().getDefaultDisplay().getMetrics( display );
		
		// right takes the rest of the row's width and pushes its children to the right edge, so
		// the check and arrow stay at the end whatever the title's length.
		LinearLayout right = new LinearLayout( activity );
		right.setLayoutParams( new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.FILL_PARENT ) );

		right.setGravity( Gravity.CENTER_VERTICAL | Gravity.RIGHT );
		
		LinearLayout checkLayout = new LinearLayout( activity );
		// A fixed 80-pixel slot keeps the arrow in the same place whichever check image is shown.
		checkLayout.setLayoutParams( new LinearLayout.LayoutParams( 80, LinearLayout.LayoutParams.FILL_PARENT ) );
		checkLayout.setGravity( Gravity.CENTER_VERTICAL | Gravity.LEFT );

		ImageView check = new ImageView( activity );
		
		if( isFinished )
			check.setImageDrawable( activity.getResources().getDrawable( R.drawable.edit_profile_complete_check ) );
		else
			check.setImageDrawable( activity.getResources().getDrawable( R.drawable.edit_profile_not_complete_check ) );
		
		check.setPadding( 10, 5, 10, 5 );
		check.setScaleType( ImageView.ScaleType.CENTER_INSIDE );
		checkLayout.addView( check );
		
		// Stored so callers can reach the check image through getCheckMark.
		setCheckMark( check );
		
		right.addView( checkLayout );
		
		ImageView arrowIcon = new ImageView( activity );
		arrowIcon.setImageDrawable( activity.getResources().getDrawable( R.drawable.arrow_image ) );
		arrowIcon.setPadding( 10, 5, 10, 5 );
		arrowIcon.setScaleType( ImageView.ScaleType.CENTER_INSIDE );
		right.addView( arrowIcon );
		mainLayout.addView( right );

		// Density 1.0 is the baseline. At or above it the title is 16. Below it, for example at
		// 0.75, the title drops to 14 and the horizontal padding of the title block and the arrow
		// goes from 10 to 5.
		if( getResources().getDisplayMetrics().density >= 1.0f )
			title.setTextSize( 16 );
		
		else {
			title.setTextSize( 14 );
			left.setPadding( 5, 10, 5, 10 );
			arrowIcon.setPadding( 5, 5, 5, 5 );
		}
		
		setMain( mainLayout );
	}
	
	private void setMain( LinearLayout linearLayout ) {
		main = linearLayout;
	}
	
	public LinearLayout getMain(){
		return main;
	}
	
	public void setCheckMark( ImageView checkImage ){
		checkMark = checkImage;
	}
	
	public ImageView getCheckMark(){
		return checkMark;
	}
}
