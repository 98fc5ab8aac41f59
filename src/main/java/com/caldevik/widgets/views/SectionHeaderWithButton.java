/*
 * Inflates the sectionheader_withbutton layout into this RelativeLayout and paints it with the
 * same blue-to-dark-blue gradient as SectionHeader. The inflated button and title are exposed
 * through getters, so callers can set the label or attach listeners. All three constructors run
 * the same setup.
 */
package com.caldevik.widgets.views;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.caldevik.R;

/**
 * A section header with a button on the right side.
 */
public class SectionHeaderWithButton extends RelativeLayout {

	private Button button;
	private TextView text;
	
	public SectionHeaderWithButton(Context context) {
		super(context);
		intialize(context);
	}
	
	public SectionHeaderWithButton(Context context, AttributeSet attrs) {
		super(context,attrs);
		intialize(context);
	}
	
	public SectionHeaderWithButton(Context context, AttributeSet attrs, int defStyle) {
		super(context,attrs,defStyle);
		intialize(context);
	}
	
	private void intialize(Context context) {
		// Inflating with a null root drops the layout params of the XML root, so the inflated view
		// gets default params when it is added here.
		View sectionHeader = LayoutInflater.from(getContext()).inflate(R.layout.sectionheader_withbutton, null);
		// The view must be added before the findViewById calls below, which search only this
		// layout's own children.
		this.addView(sectionHeader);
		
		int colorBlue = context.getResources().getColor(R.color.blue);
        int colorDarkBlue = context.getResources().getColor(R.color.dark_blue);
        // gradient background
        GradientDrawable backgroundGradient = new GradientDrawable(
                GradientDrawable.Orientation.TOP_BOTTOM,
                new int[] {colorBlue, colorDarkBlue});
        setBackgroundDrawable(backgroundGradient);
        
        // set button
        this.setButton((Button)findViewById(R.id.sendButton_sectionHeader));
        // set text
        this.setText((TextView)findViewById(R.id.headerText_TextView));
    
	}

	/**
	 * @param button the button to set
	 */
	private void setButton(Button button) {
		this.button = button;
	}

	/**
	 * @return the button
	 */
	public Button getButton() {
		// Null if the inflated layout has no view with that id.
		return button;
	}

	/**
	 * @param text the text to set
	 */
	private void setText(TextView text) {
		this.text = text;
	}

	/**
	 * @return the text
	 */
	public TextView getText() {
		return text;
	}
	
	
}
