/*
 * A click handler that opens ProfileActivity for one match. It passes the match id under "id" and
 * the stored flag under "isNew".
 */
package com.caldevik.widgets;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.caldevik.model.Match;
import com.caldevik.ui.ProfileActivity;

public class MatchListClickListener implements View.OnClickListener{

	private final Match match;
	private final Activity activity;
	/**
	 * Fixed when the listener is built, so every click on the same row sends the same value.
	 */
	private boolean isNew;

	public MatchListClickListener(Match match, Activity activity, boolean isnew) {
		this.match = match;
		this.activity = activity;
		this.isNew = isnew;
	}
	
	@Override
	public void onClick(View v) {
		Intent intent = new Intent(activity, ProfileActivity.class);
		intent.putExtra("id", match.getId());
		intent.putExtra("isNew", isNew);
		activity.startActivity(intent);
	}
}
