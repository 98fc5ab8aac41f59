package com.caldevik.ui.registration.initial;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.caldevik.R;
import com.caldevik.service.tracking.FlurryTracker;
import com.caldevik.ui.FlurryActivity;
import com.caldevik.ui.LoginActivity;
import com.caldevik.widgets.views.RegistrationActivityHeader;

/**
 * RegistrationChoiceActivity is a simple Activity for choosing whether to
 * Register or to Log In
 * 
 */

public class RegistrationChoiceActivity extends FlurryActivity {

	@Override
	protected void onCreate(Bundle savedInstance) {
		super.onCreate(savedInstance);

		setContentView(R.layout.registration_choice_layout);

		// Flurry: Set Tracker
		FlurryTracker.setTracker("gettingstarted", true, this);

		// Setup the header layout
		LinearLayout homeLayout = (LinearLayout) getView(R.id.registration_choice_layout_header);
		RegistrationActivityHeader headerLayout = new RegistrationActivityHeader(
				this);
		// An empty title is passed, so the header shows no heading text on this screen.
		headerLayout.setHeader(this, "", 0);
		// Index 0 places the header above whatever the layout already contains.
		homeLayout.addView(headerLayout, 0);

		// Then get the fonts
		TextView gettingStartedText = (TextView) getView(R.id.getting_started_text_view);
		gettingStartedText.setTypeface(Typeface.createFromAsset(getAssets(),
				"fonts/segoescb.ttf"));

		// Then get the fonts
		TextView chooseOneText = (TextView) getView(R.id.choose_one_text_view);
		// This text uses a different Segoe asset from the heading above, so the two file names are
		// not interchangeable.
		chooseOneText.setTypeface(Typeface.createFromAsset(getAssets(),
				"fonts/segoesc.ttf"));

		// Then get the fonts
		TextView registerButton = (TextView) getView(R.id.find_matches_button);
		registerButton.setTypeface(Typeface.createFromAsset(getAssets(),
				"fonts/AmericanTypewriterStd-Med.otf"));

		// This activity stays on the back stack, so pressing back from registration returns here.
		registerButton.setOnClickListener(new View.OnClickListener() {

			/**
			 * onClick(View v) is the same OnClickListener method that fires
			 * when the button is pressed.
			 */
			public void onClick(View v) {

				// Make a new Intent to go to the first page
				Intent intent = new Intent(RegistrationChoiceActivity.this,
						RegisterPageOneActivity.class);

				// Switch screens to the RegisterPageOneActivity
				startActivity(intent);

			}

		});

		// Then get the fonts
		TextView loginButton = (TextView) getView(R.id.member_log_in);
		loginButton.setTypeface(Typeface.createFromAsset(getAssets(),
				"fonts/AmericanTypewriterStd-Med.otf"));

		// LoginActivity is started without flags, so leaving login with back returns to this
		// choice screen.
		loginButton.setOnClickListener(new View.OnClickListener() {

			/**
			 * onClick(View v) is the same OnClickListener method that fires
			 * when the button is pressed.
			 */
			public void onClick(View v) {

				// Make a new Intent to go to the login screen
				Intent intent = new Intent(RegistrationChoiceActivity.this,
						LoginActivity.class);
				
				// Switch screens to the login activity
				startActivity(intent);

			}

		});
	}
}
