/*
 * Shows a safety-tips screen before a request is sent to a profile, and posts the user's
 * agreement. onCreate reads the response, the profile and a fast-track flag from the intent, then
 * fills the message from a raw text resource behind a greeting that uses the profile's first name.
 * The agree button sends the response's token with the opt-out checkbox state and the fast-track
 * flag. On success the screen closes with RESULT_OK, and in fast-track mode the post response's
 * cached body is parsed and FastTrackActivity is opened with it.
 */
package com.caldevik.ui.guidedcomm;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.caldevik.R;
import com.caldevik.model.Profile;
import com.caldevik.service.communication.CommunicationResponse;
import com.caldevik.service.communication.safety.SafetyMessageResponse;
import com.caldevik.service.communication.safety.SafetyMessageService;
import com.caldevik.service.fasttrack.FastTrackParser;
import com.caldevik.service.fasttrack.FastTrackResponse;
import com.caldevik.ui.FlurryActivity;
import com.caldevik.ui.fasttrack.FastTrackActivity;
import com.caldevik.widgets.Alerts;
import com.caldevik.widgets.views.ActivityHeader;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

import org.json.JSONException;

public class SafetyMessageActivity extends FlurryActivity {

	/**
	 * Comes from the "response" intent extra. Only its token is used, and it is sent with the
	 * agreement.
	 */
	private SafetyMessageResponse response;
	
	@Override
	protected void onCreate(Bundle savedInstance) {
		super.onCreate(savedInstance);
		
        setContentView(R.layout.safety_message);
        
        SafetyMessageResponse response = (SafetyMessageResponse) getIntent().getSerializableExtra("response");
        setResponse(response);
        final Profile profile = (Profile) getIntent().getSerializableExtra("profile");
        // Defaults to false when the extra is absent. When true, a successful agreement continues
        // to the fast-track screen.
        final boolean isFastTrack = getIntent().getBooleanExtra("isFastTrack",false);
        
        RelativeLayout safetyMessageHeaderView = (RelativeLayout) getView(R.id.safety_message_header_layout);
        ActivityHeader headerLayout = new ActivityHeader(this, null);
        headerLayout.setHeader(this, "Safety Tips", 0);
        // The header fills the width of its parent, wraps its content height and sits at the top.
        headerLayout.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.FILL_PARENT,FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP));
        safetyMessageHeaderView.addView(headerLayout);
        
		TextView safetyMessage = (TextView) getView(R.id.SafetyMessage);
		safetyMessage.setText(getSafetyMessage(profile));
        
        Button agreeButton = (Button) getView(R.id.agree_button);

        // Declared final so the click listener can hold it. Its checked state is read when the
        // button is pressed, not when the screen is created.
        final CheckBox optOutCheckBox = (CheckBox) getView(R.id.opt_out_checkbox);

        agreeButton.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
		        sendRequest(profile, isFastTrack, optOutCheckBox);
			}
		});
	}

	private void sendRequest(Profile profile, boolean isFastTrack, CheckBox optOutCheckBox) {
		try {
	        // Called directly from the agree button's click handler.
	        CommunicationResponse postResponse = SafetyMessageService.safetyAgreementRequest(profile, getResponse().getToken(),
	        		optOutCheckBox.isChecked(), isFastTrack, this);
			if(!postResponse.hasErrors()) {
				// On success, RESULT_OK is set and finish is called before the fast-track screen
				// is started. That screen is launched from this finishing activity with request
				// code 7.
				setResult(RESULT_OK);
		        finish();
		        if(isFastTrack) {
	                try {
	                	// Builds the fast-track data from the cached body of the agreement
	                	// response itself, without making a second request.
	                	FastTrackResponse fastTrackResponse = FastTrackParser.parse(postResponse.getCachedResponse());
	    		    	
	                	Intent intent = new Intent( this, FastTrackActivity.class);
	                	intent.putExtra("response", fastTrackResponse);
	                	intent.putExtra("profile", profile);
	            		this.startActivityForResult(intent, 7);
	                } catch(JSONException e) {
	    				e.printStackTrace();
	    				Alerts.error(this, "JSON Exception");
	                }
		        }
			} else {
				// An error response and an IOException show the same alert. In both cases no
				// result is set and the activity stays open.
				Alerts.error(getParent(),"Safety request failed");
			}
		} catch (IOException e) {
			Alerts.error(getParent(),"Safety request failed");
		}
	}
		
	/**
	 * Returns the fixed greeting followed by every line of the raw resource, each ending in a
	 * newline. For example, lines "A" and "B" give the greeting plus "A\nB\n". On an IOException
	 * the text read so far is kept and the error is logged.
	 */
	private CharSequence getSafetyMessage(Profile profile) {
		//build string from raw resource
		InputStream is = getResources().openRawResource(R.raw.safety_tips);
		BufferedReader reader = new BufferedReader(new InputStreamReader(is));
		String preRules = "Before you send your Kindred Mail request to " + profile.getFirstName() +
				", please read this very important message from Dr. Morrow, founder of Kindred:\n\n";
		StringBuilder sb = new StringBuilder();

		 try {
			String line = null;
			while((line = reader.readLine()) != null) {
				sb.append(line + "\n");
			}
			is.close();
		} catch (IOException ioe) {
			Log.e("SafetyMessageActivity#getSafetyMessage", "IOException encountered while getting safety message from resources.");
			ioe.printStackTrace();
		}
		
		
		return preRules + sb.toString();
	}
	
	private void setResponse(SafetyMessageResponse response) {
		this.response = response;
	}

	private SafetyMessageResponse getResponse() {
		return response;
	}
	
}
