/*
 * Shows the icebreaker messages passed in by the launching intent as a radio list, and sends the
 * chosen one for the given profile. onCreate reads the "profile" and "response" extras, adds a
 * header, fills a RadioGroup with one button per message, and puts a send button in the bottom
 * layout. On click, the checked button's text is matched back to the list to find its Icebreaker.
 * A background thread then sends that icebreaker's id with the profile id. A 200 reply sets
 * RESULT_OK and closes the screen.
 */
package com.caldevik.ui;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import com.caldevik.R;
import com.caldevik.model.Icebreaker;
import com.caldevik.model.Profile;
import com.caldevik.service.icebreaker.IcebreakerResponse;
import com.caldevik.service.icebreaker.IcebreakerService;
import com.caldevik.widgets.Alerts;
import com.caldevik.widgets.views.ActivityHeader;
import com.caldevik.widgets.views.SectionHeaderWithButton;

import java.io.IOException;
import java.util.List;

import org.apache.http.HttpResponse;
import org.apache.http.client.ClientProtocolException;

public class IcebreakerActivity extends FlurryActivity {

	private Profile profile;
	private boolean readOnly;
	
	@Override
	protected void onCreate(Bundle savedInstance) {
		super.onCreate(savedInstance);
		
		setContentView(R.layout.icebreaker);
		
		// The profile extra is needed later: the send text at 71 reads its first name, and the
		// send call at 90 reads its id.
		profile = (Profile) getIntent().getSerializableExtra("profile");
		IcebreakerResponse response = (IcebreakerResponse) getIntent().getSerializableExtra("response");
		
		LinearLayout questionLayout = (LinearLayout) getView(R.id.icebreaker_layout);

		ActivityHeader headerLayout = new ActivityHeader(this, null);			        
        headerLayout.setHeader(IcebreakerActivity.this, "Send Icebreaker", 0);
        questionLayout.addView(headerLayout, 0);

        final List<Icebreaker> icebreakerList = response.getIcebreakers();
        ScrollView icebreakerView = (ScrollView) getView(R.id.icebreaker_list);
        final RadioGroup group = new RadioGroup(this);
        group.setPadding(10, 5, 10, 5);

        // Buttons get no tag or id tied to their Icebreaker, so the message text is the only link
        // back to the list entry.
        for (Icebreaker icebreaker : icebreakerList) {

            RadioButton icebreakerRadio;
            icebreakerRadio = new RadioButton(this);
            icebreakerRadio.setButtonDrawable(getResources().getDrawable(R.drawable.checkbox_statechange));
            icebreakerRadio.setText(icebreaker.getMessage());

            group.addView(icebreakerRadio);
        }
        
        icebreakerView.addView(group);
        
        // Add send button
        //
        RelativeLayout bottomSubmit = (RelativeLayout) getView(R.id.bottom_submit_button_layout);
        
        SectionHeaderWithButton sectionHeaderWithButton = new SectionHeaderWithButton(this);
        
        sectionHeaderWithButton.getText().setText("Send your Icebreaker to "+getProfile().getFirstName()+", or change your choice.");       
        sectionHeaderWithButton.getButton().setOnClickListener(new View.OnClickListener() {
        	@Override
        	public void onClick(View v) {
        		// When nothing is checked, getCheckedRadioButtonId returns -1 and findViewById
        		// finds no view, so the else branch shows the "select an Icebreaker" alert.
        		RadioButton button = (RadioButton) group.findViewById(group.getCheckedRadioButtonId());
        		if (button != null) {
        			Icebreaker icebreaker = null;
        			// Matching is by message text, so if two icebreakers share a message the first
        			// one in list order is sent.
        			for (Icebreaker icebreaker2 : icebreakerList) {
                		if (icebreaker2.getMessage().equals(button.getText())) {
                			icebreaker = icebreaker2;
                			break;
                		}
                	}
        			
        			final Icebreaker chosen = icebreaker;
        			// The send runs on its own thread, so the click handler returns at once.
        			new Thread(new Runnable() { public void run() {
        			try {
        				IcebreakerService iceService = new IcebreakerService(IcebreakerActivity.this);
        				HttpResponse sendResponse = iceService.sendIcebreaker(String.valueOf(chosen.getId()), String.valueOf(profile.getId()));
        				// Any status other than 200 is raised as a ClientProtocolException, which
        				// is an IOException, so it ends in the same log-only catch as a network
        				// failure and the screen stays open.
        				if (sendResponse.getStatusLine().getStatusCode() == 200) {
        					setResult(RESULT_OK);
        					finish();
        				} else {
        					throw new ClientProtocolException("Failed to send Icebreaker.");
        				}
        			} catch (IOException e) {
        				Log.e("IcebreakerActivity", "Failed to send Icebreaker.");
        				e.printStackTrace();
        			}
        			}}).start();
        		} else {
        			Alerts.error(IcebreakerActivity.this, "Please select an Icebreaker to send.");
        		}
        	}
        });
        
        // Index 0 places the send section first within the bottom layout.
        bottomSubmit.addView(sectionHeaderWithButton, 0);

	}

	public Profile getProfile() {
		return profile;
	}

	public void setProfile(Profile profile) {
		this.profile = profile;
	}

	public boolean isReadOnly() {
		return readOnly;
	}

	public void setReadOnly(boolean readonly) {
		this.readOnly = readonly;
	}
}
