/*
 * Collects the email and password as the last registration step and submits the whole
 * registration. The UserProfile, postal code and foundEH value come in as intent extras and are
 * kept in fields until submission. A valid form triggers register, which calls RegistrationService
 * on a background thread and stores the response in a field. A UI-thread runnable then reads that
 * response to show the first error, or on success saves the session and opens PreambleActivity. A
 * "closeAll" broadcast is sent on success, after which this screen finishes.
 */
package com.caldevik.ui.registration.initial;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.caldevik.R;
import com.caldevik.model.UserProfile;
import com.caldevik.service.ErrorResponse;
import com.caldevik.service.registration.initial.RegistrationResponse;
import com.caldevik.service.registration.initial.RegistrationService;
import com.caldevik.service.store.SessionService;
import com.caldevik.service.tracking.FlurryTracker;
import com.caldevik.service.tracking.GoogleAnalyticsService;
import com.caldevik.service.tracking.TapJoyTracker;
import com.caldevik.ui.FlurryActivity;
import com.caldevik.ui.registration.rq.PreambleActivity;
import com.caldevik.widgets.Alerts;
import com.caldevik.widgets.views.RegistrationActivityHeader;

import java.io.UnsupportedEncodingException;

import org.obtebex.mobile.util.text.Text;

public class RegisterPageThreeActivity extends FlurryActivity {

	/**
	 * Any email containing this domain string is rejected as invalid.
	 */
	protected static final String CALDEVIK_COM = "@dating-app.example";
	private UserProfile newUser;
	private String postalCode;
	private String foundEH;
	

	/**
	 * Written by the worker thread and read later in the UI-thread runnable. This field is the
	 * only hand-off between the two.
	 */
	private RegistrationResponse registrationResponse;

	@Override
	protected void onCreate(Bundle savedInstance) {
		super.onCreate(savedInstance);
		setContentView(R.layout.registration_page_three);
		
        LinearLayout homeLayout = (LinearLayout)getView(R.id.registration_page_three_layout_header);
        RegistrationActivityHeader headerLayout = new RegistrationActivityHeader(this);
        headerLayout.setHeader(this, "Login", 0);
        homeLayout.addView(headerLayout, 0);
		
		// Cast to UserProfile because the previous page sent it as a serializable extra. Its email
		// is filled in later, just before registering.
		this.setNewUser((UserProfile)getIntent().getSerializableExtra("newUser"));
		this.setPostalCode(getIntent().getStringExtra("postalCode"));
		this.setFoundEH(getIntent().getStringExtra("foundEH"));
		
		TextView getStartedTextView = (TextView)getView(R.id.get_started_text_view);
		TextView myEmailTextView = (TextView)getView(R.id.my_email_text_view);
		TextView myPasswordTextView = (TextView)getView(R.id.my_password_text_view);
		TextView myPasswordConfirmationTextView = (TextView)getView(R.id.my_password_confirmation_text_view);
		
		getStartedTextView.setTypeface(Typeface.createFromAsset(getAssets(),"fonts/segoescb.ttf"));
		myEmailTextView.setTypeface(Typeface.createFromAsset(getAssets(),"fonts/AmericanTypewriterStd-Med.otf"));
		myPasswordTextView.setTypeface(Typeface.createFromAsset(getAssets(),"fonts/AmericanTypewriterStd-Med.otf"));
		myPasswordConfirmationTextView.setTypeface(Typeface.createFromAsset(getAssets(),"fonts/AmericanTypewriterStd-Med.otf"));
		
		initializeContinueButton();
	}
	
	private void initializeContinueButton() {
		
		Button continueButton = (Button)getView(R.id.page_three_next_button);
		continueButton.setOnClickListener(new View.OnClickListener() {
			// Validates the fields, then either shows the alert or sets the email on the profile
			// and submits with the password.
			public void onClick(View v) {
				EditText myEmailEditText = (EditText)getView(R.id.my_email_edit_text);
				EditText myPasswordEditText = (EditText)getView(R.id.my_password_edit_text);
				EditText myPasswordConfirmationEditText = (EditText)getView(R.id.my_password_confirmation_edit_text);
				
				final String emailText = myEmailEditText.getText().toString();
				final String passwordText = myPasswordEditText.getText().toString();

				//validate
				String alertMessage = validateFields(myEmailEditText, myPasswordEditText,
						myPasswordConfirmationEditText, emailText, passwordText);
				
				if(Text.hasContent(alertMessage)) {
					
					Alerts.askOk(alertMessage, null, RegisterPageThreeActivity.this);
					
				} else {		
																	
					getNewUser().setEmail(emailText);
										
					//register
					register(passwordText);
					
				}
												
			}

			private String validateFields( EditText myEmailEditText, EditText myPasswordEditText, EditText myPasswordConfirmationEditText, String emailText, String passwordText) {
				
				String passwordConfirmationText = myPasswordConfirmationEditText.getText().toString();
                String alertMessage = "";
                try
                {

                       if(emailText.indexOf("@") > 0 && emailText.indexOf(".") > 0 && emailText.indexOf(CALDEVIK_COM) == -1 && emailText.indexOf("&") == -1) {
					       //valid email address
					       if(passwordText.length() < 5) {
                               String passwordAlert = "Let's be Secure. Your password needs to be at least 5 characters.";
							   myPasswordEditText.requestFocus();
                               alertMessage = passwordAlert;
                               // The plain message is assigned first, so if the UTF-8 conversion
                               // throws, the caller still gets readable text. The catch only logs.
                               alertMessage = new String(passwordAlert.getBytes(), "UTF-8");
                           }
					       else if(!passwordText.equals(passwordConfirmationText)) {
                               String unmatchingPasswordAlert = "Your passwords do not match. Please re-enter them.";
							   myPasswordEditText.requestFocus();
                               alertMessage = unmatchingPasswordAlert;
                               alertMessage = new String(unmatchingPasswordAlert.getBytes(), "UTF-8");
					       }
				        }
                        else    {
                               String emailAlert = "Wait a second.  You didn\ufffdt give us a valid e-mail address.";
					           myEmailEditText.requestFocus();
                               alertMessage = emailAlert;
                               alertMessage = new String(emailAlert.getBytes(), "UTF-8");

                        }
                        }
                catch(UnsupportedEncodingException e)
                    {
                           Log.w("RegisterPageThreeActivity","UTF-8 Encoding not supported, using base encoding for alert message.");
                    }
						
				return alertMessage;
			}
			
		});
		
	}
	
	/**
	 * Shows a progress dialog, then calls the service off the UI thread. The password is copied
	 * into a final local so the anonymous Runnable can capture it.
	 */
	public void register(String password) {
		
		final ProgressDialog loadingDialog = ProgressDialog.show(this, null, "Submitting your registration information...");
		
		final String finalUserPassword = password;
		Thread thread = new Thread(new Runnable() {
			public void run() {
				try {
					setRegistrationResponse(
							RegistrationService.registerUser(getNewUser(), finalUserPassword, getFoundEH(), getPostalCode(), RegisterPageThreeActivity.this));
				} catch (Exception e) {
					// After this return, the finally block still runs. The stored response is
					// unchanged (null on a first attempt), so the UI runnable only dismisses the
					// dialog.
					Alerts.inform("User registration failed. Check your internet connection and try again.", "Sorry!", RegisterPageThreeActivity.this);
					Log.e("RegistrationPasswordConfirmationActivity","User registration failed.");
					return;
				} finally {
					runOnUiThread(new Runnable() {
						public void run() {
							loadingDialog.cancel();
							RegistrationResponse response = getRegistrationResponse();
							// A null response means no result was stored, so nothing more than
							// dismissing the dialog happens.
							if (response != null) {
								if (response.hasErrors()) {
									// Only the first error is shown. Pressing OK finishes this
									// activity, which returns the user to the previous screen.
									ErrorResponse error = response.getErrors().get(0);
									AlertDialog.Builder builder = new AlertDialog.Builder(RegisterPageThreeActivity.this);
									builder.setTitle("Whoops!");
									builder.setMessage(error.getMessage());
									builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {

										@Override
										public void onClick(
												DialogInterface dialog,
												int which) {
											RegisterPageThreeActivity.this.finish();
										}
										
									});
									builder.show();
								} else {
									
									// On success, the email, the plain password and the returned
									// user id are saved through SessionService, and three
									// completion events are tracked.
									SessionService sessionService = new SessionService(RegisterPageThreeActivity.this);
									
									GoogleAnalyticsService.trackPageView("registration.completed", RegisterPageThreeActivity.this);
									FlurryTracker.setTracker("registration.completed", true, RegisterPageThreeActivity.this);
									TapJoyTracker.trackAction(TapJoyTracker.REG_COMPLETE_TAPJOY, RegisterPageThreeActivity.this);
									sessionService.setUserEmail(getNewUser().getEmail());
									sessionService.setUserPassword(finalUserPassword);
									sessionService.setUserId(response.getUserId());
									
									Intent intent = new Intent(RegisterPageThreeActivity.this, PreambleActivity.class);
									// Broadcasts "closeAll" before starting PreambleActivity; then
									// this activity finishes itself.
									Intent closeAllIntent = new Intent ("closeAll");  //----Intent to broadcast----
									sendBroadcast(closeAllIntent);    //----Send the Intent----
									RegisterPageThreeActivity.this.startActivity(intent);									
									RegisterPageThreeActivity.this.finish();
								}
							}
						}
					});
				}
			}
		});
		thread.start();
		
	}

	/**
	 * Plain accessors for the values taken from the intent extras. The worker thread reads them
	 * through these getters.
	 */
	public void setNewUser(UserProfile newUser) {
		this.newUser = newUser;
	}
	public UserProfile getNewUser() {
		return newUser;
	}
	
	public void setPostalCode(String postalCode) {
		this.postalCode = postalCode;
	}
	public String getPostalCode() {
		return postalCode;
	}
	
	public void setFoundEH(String foundEH) {
		this.foundEH = foundEH;
	}
	public String getFoundEH() {
		return foundEH;
	}
	/**
	 * Private, because only the registration thread and its UI callback use the response.
	 */
	private void setRegistrationResponse(RegistrationResponse registrationResponse) {
		this.registrationResponse = registrationResponse;
	}
	private RegistrationResponse getRegistrationResponse() {
		return registrationResponse;
	}
}
