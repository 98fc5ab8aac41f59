/*
 * A two-button tab bar for the match list screens. Each button restarts MatchesListActivity with
 * "sort" "3" and "new" true, and finishes the current activity. Only the "isArchiveList" extra
 * differs between the two buttons. The host marks which tab is current by calling clickNewMatches
 * or clickArchived. Each of those puts the given drawable on that tab, disables it, and clears and
 * re-enables the other tab.
 */
package com.caldevik.widgets;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;

import com.caldevik.R;
import com.caldevik.ui.matchlist.MatchesListActivity;

public class MyMatchesTabs extends LinearLayout {

	private Button newMatches;
	private Button archivedMatches;

	public MyMatchesTabs(Context context, AttributeSet attrs) {
		super(context, attrs);
		addButtons(context);
	}
	
	private void addButtons(Context context){
		Display display = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE))
				.getDefaultDisplay();
		
		// These locals hide the fields with the same names. The fields are filled only through the
		// setters after each button is configured.
		Button newMatches = new Button(context);
		
		Button archivedMatches = new Button(context);
		
		final int colorWhite = context.getResources().getColor(R.color.white);
		
		// Padding is in pixels: 9 on top and 7 at the bottom, with no side padding.
		final int TOP_PADDING = 9;
		final int BOTTOM_PADDING = 7;
		final int LEFT_PADDING = 0;
		final int RIGHT_PADDING = 0;
		
		archivedMatches.setTextColor(colorWhite);
		newMatches.setTextColor(colorWhite);
		
		newMatches.setText("New Matches");
		newMatches.setTextSize(14f);
		newMatches.setPadding(LEFT_PADDING, TOP_PADDING, RIGHT_PADDING, BOTTOM_PADDING);
		newMatches.setTypeface(Typeface.DEFAULT_BOLD);
		// Each tab is half the display width, so the two tabs fill the row.
		newMatches.setWidth((int)(display.getWidth()* .5));
		newMatches.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				
				// The view's context must be an Activity, because the handler starts a new screen
				// and finishes the current one.
				Activity activity = (Activity) getContext();
				// Disabled at once so that a second tap cannot start a second activity before this
				// one finishes.
				v.setEnabled(false);
				Intent intent = new Intent(activity, MatchesListActivity.class);
				intent.putExtra("new", true);
				intent.putExtra("sort", "3");
				intent.putExtra("isArchiveList", false);
				activity.startActivity(intent);
				// Finishing keeps only one list screen on the back stack when the user switches
				// tabs.
				activity.finish();
			}
		});
		setNewMatches(newMatches);
		addView(newMatches);

		archivedMatches.setText("Archived Matches");
		archivedMatches.setTextSize(14f);
		archivedMatches.setPadding(LEFT_PADDING, TOP_PADDING, RIGHT_PADDING, BOTTOM_PADDING);
		archivedMatches.setTypeface(Typeface.DEFAULT_BOLD);
		archivedMatches.setWidth((int)(display.getWidth()* .5));
		
		archivedMatches.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				Activity activity = (Activity) getContext();
				
				v.setEnabled(false);
				Intent intent = new Intent(activity, MatchesListActivity.class);
				intent.putExtra("sort", "3");
				intent.putExtra("new", true);
				intent.putExtra("isArchiveList", true);
				activity.startActivity(intent);
				activity.finish();
			}
		});
		setArchivedMatches(archivedMatches);
		addView(archivedMatches);
	}
	
	/**
	 * The drawable marks the selected tab. The other tab's background is set to null.
	 */
	public void clickArchived(Drawable top){
		getArchivedMatches().setBackgroundDrawable(top);
		getArchivedMatches().setEnabled(false);
		getNewMatches().setBackgroundDrawable(null);
		getNewMatches().setEnabled(true);
	}
	
	public void clickNewMatches(Drawable top){
		getNewMatches().setBackgroundDrawable(top);
		getNewMatches().setEnabled(false);
		getArchivedMatches().setBackgroundDrawable(null);
		getArchivedMatches().setEnabled(true);
	}
	
	public void setNewMatches(Button newMatches) {
		this.newMatches = newMatches;
	}

	public Button getNewMatches() {
		return newMatches;
	}

	public void setArchivedMatches(Button archivedMatches) {
		this.archivedMatches = archivedMatches;
	}

	public Button getArchivedMatches() {
		return archivedMatches;
	}
}
