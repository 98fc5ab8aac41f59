/*
 * Runs the login screen and, after a successful login, opens the next screen based on the user's
 * status. onCreate fills in the username from an intent extra and stretches the form to 85% of the
 * screen's second dimension. A click shows a progress dialog and starts a worker thread. The
 * worker validates the fields, calls LoginService.login, and then does one of two things. On
 * failure it branches on the first error's message. On success it writes the profile details into
 * SessionService, broadcasts "closeAll", starts the table of contents, postamble or home screen,
 * and finishes. The dialog is closed either by isValid or by the worker's finally block.
 */
package com.caldevik.ui;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.caldevik.R;
import com.caldevik.model.UserProfile;
import com.caldevik.service.ErrorResponse;
import com.caldevik.service.IntentConstants;
import com.caldevik.service.login.LoginResponse;
import com.caldevik.service.login.LoginService;
import com.caldevik.service.store.RegistrationAnswerStore;
import com.caldevik.service.store.SessionService;
import com.caldevik.ui.registration.rq.FitnessFailureActivity;
import com.caldevik.ui.registration.rq.PostambleActivity;
import com.caldevik.ui.registration.rq.TableOfContentsActivity;
import com.caldevik.widgets.Alerts;
import com.caldevik.widgets.views.ActivityHeader;

import org.obtebex.android.util.Activities;
import org.obtebex.mobile.util.text.Text;

/**
 * Log in screen. 
 */
public class LoginActivity extends FlurryActivity {

    @Override
    protected void onCreate(Bundle savedInstance) {
        super.onCreate(savedInstance);
                
        setContentView(R.layout.register_login);

        LinearLayout homeLayout = (LinearLayout) getView(R.id.login_layout);
        
        ActivityHeader headerLayout = new ActivityHeader(this, null);			        
        headerLayout.setHeader(LoginActivity.this, "", 0);
        homeLayout.addView(headerLayout, 0);
        
        TextView welcomeBackText = (TextView) getView(R.id.welcome_back_text_view);
        welcomeBackText.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/segoescb.ttf"));
        
        String usernameText = getIntent().getStringExtra(IntentConstants.USERNAME);
          
        EditText username = (EditText) getView(R.id.username_text);
        
        // The username is filled in only when the extra has content, so an empty or missing extra
        // leaves the field as it is.
        if (Text.hasContent(usernameText)) {
        	username.setText(usernameText);        	
        }
        
        LinearLayout layoutToExpand = (LinearLayout) getView(R.id.layout_to_expand);
        // The second value from getScreenDimensions is scaled and truncated to int, so for example
        // 800 gives (int) 680.0 = 680.
        layoutToExpand.setMinimumHeight((int) (Activities.getScreenDimensions(this)[1] * .85));
        layoutToExpand.setGravity(Gravity.CENTER);
        
        Button button = (Button) getView(R.id.login_button);
        button.setOnClickListener(new LoginButtonClickListener());
    }
    
    /**
     * Each click starts a new dialog and login thread, and nothing here stops a second click while
     * one is running.
     */
    private final class LoginButtonClickListener implements View.OnClickListener {
    	
    	@Override
    	public void onClick(View v) {
    	
    		login();
    	}
    }
    
    private void login() {
		
		final ProgressDialog dialog = ProgressDialog.show(LoginActivity.this, "", "Logging in", true);
		
		Thread login = new Thread(new Runnable() {

			@Override
			public void run() {
				
				EditText username = (EditText) getView(R.id.username_text);
				EditText password = (EditText) getView(R.id.password_text);				
			
	    		// An invalid form skips the try/finally below, so isValid has to cancel the dialog
	    		// itself.
	    		if (isValid(username, password)) {
	    			
	    			try {	    						    				    		
	    				
	    	    		LoginResponse response = LoginService.login(username.getText().toString(), password.getText().toString(), LoginActivity.this);
	    	    		SessionService sessionService = new SessionService(LoginActivity.this);
	    	    		
	    		    	if (response.hasErrors()) { 
	    		    		
	    		    		// Only the first error in the list is used for routing and shown to
	    		    		// the user.
	    		    		ErrorResponse errorResponse = response.getErrors().get(0);
	    		    		String errorMessage = errorResponse.getMessage(); 
	    		    		
	    		    		// Routing relies on the server's message exactly matching a string
	    		    		// resource, and any other text falls through to a plain error alert at
	    		    		// 250.
	    		    		if (errorMessage.equals(LoginActivity.this.getResources().getString(R.string.fitness_failure_error_message))) {	    		    			
	    		    			Intent intent = new Intent(LoginActivity.this, FitnessFailureActivity.class);
	    		    			intent.putExtra("response", errorResponse);
	    		    			
	    		    			startActivity(intent);
	    		    			
	    		    			// Stored credentials are reset after the fitness failure screen is
	    		    			// started.
	    		    			sessionService.resetCredentials();
	    		    			
	    		    		} else if (errorMessage.equals(LoginActivity.this.getResources().getString(R.string.started_rq_onsite_error_message))) {
	    		    			
	    		    			// The runnable given to askOk opens a fixed web address in a
	    		    			// browser through an ACTION_VIEW intent.
	    		    			Alerts.askOk(LoginActivity.this.getResources().getString(R.string.started_rq_onsite_error_message_text), new Runnable() {

									@Override
									public void run() {
										Intent myIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.dating-site.example/return/android"));
										startActivity(myIntent);										
									}}, LoginActivity.this);

	    		    			
	    		    		} else {
	    		    			Alerts.error(LoginActivity.this, errorMessage);    			
	    		    		}
	    		    		    		    		
	    		    	}	else {
	    		    		
	    		    		// Extract the fields from the User Profile that we want to store in local memory
	    		    		//
	    		    		UserProfile profile = response.getUserProfile();	
	    		    		
	    		    		// store the password and profile details in the session service
	    		    		//
	    		    		sessionService.setUserPassword(password.getText().toString());
	    		    		// These session writes come first because the status routing below
	    		    		// reads back session state, such as the postamble flag.
	    		    		sessionService.setGenderPreference(profile.getGenderPreference());
	    		    		sessionService.setUserFirstName(profile.getFirstName());
	    		    		sessionService.setLocale(profile.getLocale());
	    		    		sessionService.setUserId(profile.getId());	    		
	    		    		
	    		    		// This check has to come before setUserEmail at 272; otherwise the new
	    		    		// email would always match. When the account changes, stored
	    		    		// registration answers are deleted and the postamble flag is cleared,
	    		    		// so the postamble branch at 292 runs again.
	    		    		if (!profile.getEmail().equals(sessionService.getUserEmail())) {
	    		    			RegistrationAnswerStore.destroy(LoginActivity.this);
	    		    			sessionService.setSeenPostamble(false);
	    		    		}
	    		    		
	    		    		sessionService.setUserEmail(profile.getEmail());
	    		    		
	    		    		sessionService.setDisplayCriminalWarning(profile.getDisplayCriminalWarning());
	    		    		    		    		    		    		
	    		    		String status = profile.getStatus();
	    		    		sessionService.setStatus(status);
	    		    		
	    		    		sessionService.setRoles(profile);
	    		    		
	    		    		// The first-login flag is cleared on every successful login.
	    		    		sessionService.setFirstLogin(false);
	    		    		
	    		    		// An INCOMPLETE or NEW status always goes to the table of contents,
	    		    		// whatever the postamble flag says.
	    		    		if (Text.equals(status, "INCOMPLETE") || Text.equals(status, "NEW")) {
	    		    		
	    		    			Intent intent = new Intent(LoginActivity.this, TableOfContentsActivity.class);
	    		    			// The "closeAll" broadcast goes out before the next screen starts,
	    		    			// so receivers registered for it can close earlier screens. Each
	    		    			// of the three branches does this the same way.
	    		    			Intent closeAllIntent = new Intent("closeAll");
	    		    			LoginActivity.this.sendBroadcast(closeAllIntent);
	    		    			
	    		    			startActivity(intent);
	    		    			finish();
	    		    											    		    			    		    			
	    		    		} else if (!sessionService.hasSeenPostamble()) {
	    		    			
	    		    			Intent intent = new Intent(LoginActivity.this, PostambleActivity.class);
	    		    			Intent closeAllIntent = new Intent("closeAll");
	    		    			LoginActivity.this.sendBroadcast(closeAllIntent);
	    		    			
	    		    			startActivity(intent);
	    		    			finish();
	    		    			
	    		    		} else {
	    		    			
	    		    			// We have all of the profile details
	    		    			//
	    		    			Intent intent = new Intent(LoginActivity.this, HomeActivity.class);
	    		    			Intent closeAllIntent = new Intent("closeAll");
	    		    			LoginActivity.this.sendBroadcast(closeAllIntent);
	    		    			
	    		    			startActivity(intent);
	    		    			finish();
	    		    		}	    		    	
	    		    	}
	    							    		
	    			} catch (Exception e) {
	    				Log.e("LoginActivity", "Unable to locate server");
	    				Alerts.error(LoginActivity.this, "Unable to locate server");
	    			} finally {

	    				// This also runs after a successful login, once the next activity has
	    				// started and this one is finishing.
	    				cancelDialog(dialog);
	    			}			
	    		}	    		
			}
						
			private void cancelDialog(final ProgressDialog dialog) {
				
				// The worker thread cannot cancel the dialog directly, so the cancel is posted to
				// the UI thread. The null check covers a dialog that was never created.
				LoginActivity.this.runOnUiThread(new Runnable() {

					@Override
					public void run() {
						
						if (dialog != null) {
							dialog.cancel();
						}
					}
				});
			}
			
			// The checks run in order, and the first failure wins: if both fields are empty you
			// get the combined message, otherwise the message for the missing field.
			boolean isValid(EditText username, EditText password) {			
								
				if (Text.isNull(username.getText().toString()) && Text.isNull(password.getText().toString())) {
					Alerts.error(LoginActivity.this, "Please enter your e-mail and password.");
					dialog.cancel();
					return false;
				} 
				
				if (Text.isNull(username.getText().toString())) {
					Alerts.error(LoginActivity.this, "Please enter your e-mail address.");
					dialog.cancel();
					return false;
				}
								
				if (Text.isNull(password.getText().toString())) {
					Alerts.error(LoginActivity.this, "Please enter your password.");
					dialog.cancel();
					return false;
				}
				
				return true;
			}
		});
		
		login.start();
    }
}
