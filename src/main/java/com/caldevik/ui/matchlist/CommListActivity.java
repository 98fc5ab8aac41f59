/*
 * Forwards straight to the match list with sort "5" and no "new" extra, so that list opens in
 * communication mode, then finishes to leave the back stack.
 */
package com.caldevik.ui.matchlist;

import android.content.Intent;
import android.os.Bundle;

import com.caldevik.R;
import com.caldevik.ui.FlurryActivity;

public class CommListActivity extends FlurryActivity
{

	@Override
	protected void onCreate(Bundle savedInstance)
	{
		super.onCreate(savedInstance);

		setContentView(R.layout.communication_matches_list_tabs);

		Intent intent = new Intent(this, MatchesListActivity.class);
		intent.putExtra("sort", "5");
		startActivity(intent);
		finish();
	}

}
