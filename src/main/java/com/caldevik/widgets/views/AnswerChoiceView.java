/*
 * Builds a horizontal row with a custom-drawn checkbox and a label showing the choice text, on a
 * top-to-bottom gradient with a one-pixel black border. The constructor only stores the text,
 * context and half-width flag. The children are created when getView is called, which returns this
 * same layout. The checkbox it creates stays reachable through getCheckbox.
 */
package com.caldevik.widgets.views;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.caldevik.R;

public class AnswerChoiceView extends LinearLayout {

	private final String choice;
	private CheckBox checkbox;
	private Context context;
	private boolean isHalf;

	public AnswerChoiceView(String choice, Context context, boolean half) {
		super(context);
		this.choice = choice;
		this.context = context;
		this.isHalf = half;
	}

	public View getView(Context context) {
		this.context = context;

		// Get screen width for use when setting minimum width below
		Display display = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
		// Half-width rows get a fixed 100-pixel minimum width. Otherwise the minimum is the
		// default display's full width in pixels.
		if (isHalf)
			setMinimumWidth(100);
		else
			setMinimumWidth(display.getWidth());

		// Set gradient background
		GradientDrawable drawable = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, new int[] { -1,
				Color.rgb(232, 242, 248) });
		drawable.setStroke(1, getResources().getColor(R.color.black));
		setBackgroundDrawable(drawable);

		// Set layout for linearlayout
		setOrientation(HORIZONTAL);
		setGravity(Gravity.CENTER_VERTICAL);
		setPadding(10, 0, 0, 0);

		// Create checkbox
		CheckBox checkBox = new CheckBox(context);
		checkBox.setPadding(10, 0, 10, 0);
		checkBox.setButtonDrawable(context.getResources().getDrawable(R.drawable.checkbox_statechange));
		// The checkbox starts checked only if this row is already marked selected through View's
		// own selected state, so setSelected must be called before getView for a preselected row.
		checkBox.setChecked(isSelected());
		setCheckbox(checkBox);
		addView(getCheckbox());

		// Create label for checkbox
		TextView label = new TextView(context);
		label.setText(getChoice());
		label.setTextColor(Color.BLACK);
		label.setPadding(5, 5, 5, 5);
		label.setTextSize(12);

		// Add label next to checkbox
		addView(label);

		return this;
	}

	public void setCheckbox(CheckBox checkBox) {
		checkbox = checkBox;
	}

	public CheckBox getCheckbox() {
		return checkbox;
	}

	public String getChoice() {
		return choice;
	}
}
