/*
 * Base layout for registration question views. On construction it sets its minimum size to the
 * default display's width and height, keeps children at the top and paints a fixed background
 * colour. Subclasses report completion through isAnswered, and the orientation hooks re-read the
 * display so the minimum size follows rotation.
 */
package com.caldevik.widgets.views.registration;

import android.content.Context;
import android.graphics.Color;
import android.view.Display;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.LinearLayout;

public abstract class RelationshipQuestionnaireQuestionView extends LinearLayout {

	/**
	 * The display last fetched by expandBounds, refreshed on each call.
	 */
	private Display display;
	
	public RelationshipQuestionnaireQuestionView(Context context) {
		super(context);
		
		expandBounds();
		setGravity(Gravity.TOP);
		
		
		setBackgroundColor(Color.rgb(254, 246, 221));
	}
	
	private void expandBounds() {
		// rotating the screen, re-expands the bounds
		Display d = ((WindowManager)getContext().getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
		setDisplay(d);
		setMinimumHeight(getScreenDisplay().getHeight());
		setMinimumWidth(getScreenDisplay().getWidth());
	}
	
	@Override
	public void dispatchSetSelected(boolean selected) {
		// selection state is not passed on to the subviews
	}
	
	public void changeToLandscape() {
		expandBounds();
	}
	
	public void changeToPortrait() {
		expandBounds();
	}
	
	public abstract boolean isAnswered();

	private void setDisplay(Display display) {
		this.display = display;
	}

	private Display getScreenDisplay() {
		return display;
	}
	
}
