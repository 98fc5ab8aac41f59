/*
 * Shown when registration is refused, this screen picks a title and body by the error code in the
 * "response" extra. As soon as it is created, it clears the session's credentials, questionnaire
 * progress and stored registration answers. The logout button broadcasts "closeAll" and then
 * returns to the login screen, prefilled with the session email. Orientation changes swap the
 * background between a flat color and a paper drawable.
 */
package com.caldevik.ui.registration.rq;

import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.caldevik.R;
import com.caldevik.service.ErrorResponse;
import com.caldevik.service.store.RegistrationAnswerStore;
import com.caldevik.service.store.SessionService;
import com.caldevik.ui.FlurryActivity;
import com.caldevik.ui.LoginActivity;
import com.caldevik.widgets.views.RegistrationActivityHeader;

public class FitnessFailureActivity extends FlurryActivity {
	/**
	 * Codes compared with ErrorResponse.getCode; any other code, including null, falls through to
	 * the default text.
	 */
	public static final String TOO_YOUNG = "fitness.user.unfit.under.age";
	public static final String MARRIED = "fitness.user.unfit.married";

	@Override
    protected void onCreate(Bundle savedInstance) {
		super.onCreate(savedInstance);
		setContentView(R.layout.reg_rq_failure_layout);
		
		// Expects an ErrorResponse under "response"; getCode is called on it without a check.
		ErrorResponse error = (ErrorResponse) getIntent().getSerializableExtra("response");
		
		LinearLayout homeLayout = getView(R.id.failure_header);
		RegistrationActivityHeader headerLayout = new RegistrationActivityHeader(this);
		headerLayout.setHeader(this, "", 0);
		// Inserted at index 0 so the header sits above the layout's existing children.
		homeLayout.addView(headerLayout, 0);
		
		String errorCode = error.getCode();
		
		TextView fitnessTitle = getView(R.id.failure_title);
		TextView fitnessBody = getView(R.id.failure_body);
		
		fitnessTitle.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/segoescb.ttf"));
		
		if(TOO_YOUNG.equals(errorCode)){
			fitnessTitle.setText(getResources().getString(R.string.too_young_title));
			fitnessBody.setText(getResources().getString(R.string.too_young_body));
		} else if(MARRIED.equals(errorCode)){
			fitnessTitle.setText(getResources().getString(R.string.marriage_title));
			fitnessBody.setText(getResources().getString(R.string.marriage_body));
		} else {
			fitnessTitle.setText(getResources().getString(R.string.default_title));
			fitnessBody.setText(getResources().getString(R.string.default_body));
		}
		
		// The reset runs in onCreate, not in the button handler, so it has already happened even
		// if the user leaves some other way. It clears credentials, leaves the questionnaire, sets
		// first login, resets the chapter to 0 and destroys the stored answers.
		SessionService sessionService = new SessionService(this);
		sessionService.resetCredentials();
		sessionService.setInRQ(false);
		sessionService.setFirstLogin(true);
		sessionService.setCurrentRQChapter(0);
		RegistrationAnswerStore.destroy(this);
		
		Button logoutButton = getView(R.id.logout_button);
		logoutButton.setOnClickListener(new OnClickListener(){

			public void onClick(View v) {
				Intent loginIntent = new Intent(FitnessFailureActivity.this, LoginActivity.class);
				SessionService sessionService = new SessionService(FitnessFailureActivity.this);
				// The email is read after resetCredentials ran in onCreate, so what gets prefilled
				// depends on what that reset keeps.
				loginIntent.putExtra("username", sessionService.getUserEmail());
				
				Intent closeAllIntent = new Intent("closeAll");
				sendBroadcast(closeAllIntent);
				
				startActivity(loginIntent);
				finish();
			}});
		
	}
	
	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		// Runs only on a configuration change; until then the background is whatever the layout
		// defines.
		LinearLayout fitnessLayout = getView(R.id.failure_background_layout);

		if(newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE){
			fitnessLayout.setBackgroundColor(Color.rgb(254, 247, 232));
		} else if(newConfig.orientation == Configuration.ORIENTATION_PORTRAIT){
			fitnessLayout.setBackgroundDrawable(getResources().getDrawable(R.drawable.paper));
		}
		
		super.onConfigurationChanged(newConfig);
	}

}
