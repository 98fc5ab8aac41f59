/*
 * Shows the screen a user lands on after choosing a gender preference that matches their own
 * gender. It reads the first name and gender passed in the launching intent and builds a message
 * from them. Its button opens an outside web site. The background is switched between a flat
 * colour and a paper drawable whenever the orientation changes.
 */
package com.caldevik.ui.registration.initial;

import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.caldevik.R;
import com.caldevik.ui.FlurryActivity;
import com.caldevik.widgets.views.RegistrationActivityHeader;

public class CompatiblePartnersActivity extends FlurryActivity {

	@Override
	protected void onCreate(Bundle savedInstance) {
		super.onCreate(savedInstance);
		setContentView(R.layout.reg_rq_failure_layout);
        //intercept gender and first name
        String firstName = getIntent().getStringExtra("firstName");
        String gender;
        //plural form of the user's gender for the message
        if(getIntent().getStringExtra("gender").equals("male")) {
        	gender = "men";
        } else {
        	gender = "women";
        }
        //initialize header
        LinearLayout homeLayout = (LinearLayout)getView(R.id.failure_header);
        RegistrationActivityHeader headerLayout = new RegistrationActivityHeader(this);
        // The header is given an empty title.
        headerLayout.setHeader(this, "", 0);
        homeLayout.addView(headerLayout, 0);
        
        // Example: with firstName "Sam" and gender "male", the text begins "Sam,\n you have
        // indicated that you are interested in men.".
        final String compatiblePartnersText = firstName + ",\n you have indicated that you are interested in " + gender + 
        	".\n\n Please use Open Partners, our site for the gay and lesbian community.";

        TextView fitnessTitle = (TextView)getView(R.id.failure_title);
        fitnessTitle.setTextColor(Color.BLACK);
        fitnessTitle.setTypeface(Typeface.createFromAsset(getAssets(),"fonts/AmericanTypewriterStd-Med.otf"));
        fitnessTitle.setText(compatiblePartnersText);
                  
        Button logoutButton = (Button)getView(R.id.logout_button);
        logoutButton.setText("Take me to Open Partners");
        
        logoutButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// ACTION_VIEW with an http Uri gives the link to whatever app handles web links,
				// usually a browser. This activity stays on the back stack.
				Intent myIntent = new Intent(Intent.ACTION_VIEW, Uri
						.parse("http://www.open-partners.example/"));
				startActivity(myIntent);
			}
        	
        });         
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		LinearLayout fitnessLayout = (LinearLayout)getView(R.id.failure_background_layout);
		// Only landscape and portrait are handled. Any other orientation value leaves the current
		// background as it is.
		if(newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {			
			fitnessLayout.setBackgroundColor(Color.rgb(254, 247, 232));
		} else if(newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
			fitnessLayout.setBackgroundDrawable(this.getResources().getDrawable(R.drawable.paper));
		}
		super.onConfigurationChanged(newConfig);
	}
	
}
