/*
 * A two-button tab bar that switches between a "Must Haves" view and a "Can't Stands" view. The
 * host must give it both views through the setters before either button is clicked. A click
 * disables the clicked button, re-enables the other, restyles both, shows one view and hides the
 * other, resets both scroll positions, and sends an "updateStrongOpinionChecked" broadcast. The
 * selected tab has a white background with dark blue text. The other tab has a shared blue
 * gradient with white text.
 */
package com.caldevik.widgets;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;

import com.caldevik.R;

public class MustHavesCantStandsTabs extends LinearLayout {

	/**
	 * Null until the host calls the setters. A click before that fails with a
	 * NullPointerException.
	 */
	private View mustHaveView;
	private View cantStandView;

	public MustHavesCantStandsTabs(final Context context, AttributeSet attrs) {
		super(context, attrs);
		addButtons(context);
	}

	private void addButtons(final Context context) {
		Display display = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE))
				.getDefaultDisplay();
		final Button mustHaves = new Button(context);
		final Button cantStands = new Button(context);
		
		int colorBlue = context.getResources().getColor(R.color.blue);
		final int colorDarkBlue = context.getResources().getColor(R.color.dark_blue);
		final int colorWhite = context.getResources().getColor(R.color.white);
		
		// One gradient instance is used as the background of whichever button is not selected, so
		// the two buttons take turns holding it.
		final GradientDrawable gradient = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, new int[]{
			    colorBlue,colorDarkBlue
			});
		
		final Drawable mustHavesOn = getResources().getDrawable(R.drawable.musthaves_on);
		final Drawable mustHavesOff = getResources().getDrawable(R.drawable.musthaves_off);
		final Drawable cantStandsOn = getResources().getDrawable(R.drawable.cantstands_on);
		final Drawable cantStandsOff = getResources().getDrawable(R.drawable.cantstands_off);
		
		// At the start, "Can't Stands" has the unselected look and "Must Haves" the selected look,
		// but both buttons are still enabled.
		cantStands.setBackgroundDrawable(gradient);
		cantStands.setTextColor(colorWhite);
		
		mustHaves.setBackgroundColor(colorWhite);
		mustHaves.setTextColor(colorDarkBlue);
		mustHaves.setText("Must Haves");
		mustHaves.setTextSize(14f);
		mustHaves.setEnabled(true);
		mustHaves.setCompoundDrawablesWithIntrinsicBounds(mustHavesOn, null, null, null);
		// Each button is half the display width in pixels. For example, a 480 px wide screen gives
		// 240 px per button.
		mustHaves.setWidth((int)(display.getWidth() * .5));
		mustHaves.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Disabling the clicked button blocks repeat clicks until the other tab is chosen
				// and turns it back on.
				v.setEnabled(false);
				mustHaves.setBackgroundColor(colorWhite);
				mustHaves.setTextColor(colorDarkBlue);
				
				getCantStandView().setVisibility(View.GONE);
				getMustHaveView().setVisibility(View.VISIBLE);
				// Both views go back to the top, so either one opens unscrolled the next time it
				// is shown.
				getMustHaveView().scrollTo(0,0);
				getCantStandView().scrollTo(0, 0);
				// On this click, the selected button gets its "off" icon and the other button gets
				// its "on" icon. This is the opposite of the starting icons set before any click.
				mustHaves.setCompoundDrawablesWithIntrinsicBounds(mustHavesOff, null, null, null);
				
				cantStands.setBackgroundDrawable(gradient);
				cantStands.setTextColor(colorWhite);
				
				cantStands.setCompoundDrawablesWithIntrinsicBounds(cantStandsOn, null, null, null);

				cantStands.setEnabled(true);
				// Receivers tell the two switches apart only by action name. The intent has no
				// extras.
				Intent intent = new Intent("updateStrongOpinionChecked");
				context.sendBroadcast(intent );
			}
		});
		
		addView(mustHaves);
		
		cantStands.setText("Can't Stands");		
		cantStands.setTextSize(14f);
		cantStands.setCompoundDrawablesWithIntrinsicBounds(cantStandsOff, null,null, null);
		cantStands.setWidth((int)(display.getWidth() * .5));
		cantStands.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// This mirrors the Must Haves handler, with the roles of the two buttons swapped.
				v.setEnabled(false);
				mustHaves.setBackgroundDrawable(gradient);
				mustHaves.setTextColor(colorWhite);
				
				getMustHaveView().setVisibility(View.GONE);
				getCantStandView().setVisibility(View.VISIBLE);
				getCantStandView().scrollTo(0, 0);
				getMustHaveView().scrollTo(0, 0);
				mustHaves.setCompoundDrawablesWithIntrinsicBounds(mustHavesOn, null, null, null);
				
				cantStands.setBackgroundColor(colorWhite);
				cantStands.setTextColor(colorDarkBlue);
				cantStands.setCompoundDrawablesWithIntrinsicBounds(cantStandsOff, null, null, null);
				
				mustHaves.setEnabled(true);
				Intent intent = new Intent("updateStrongOpinionChecked");
				context.sendBroadcast(intent );
			}
		});
		
		addView(cantStands);
	}

	public void setMustHaveView(View mustHaveView) {
		this.mustHaveView = mustHaveView;
	}

	public View getMustHaveView() {
		return mustHaveView;
	}

	public void setCantStandView(View cantStandView) {
		this.cantStandView = cantStandView;
	}

	public View getCantStandView() {
		return cantStandView;
	}
}
