/*
 * Collects the first name, the user's own gender and the gender they are looking for as the first
 * step of registration. Each male/female pair of views acts as a two-way toggle. When Continue is
 * pressed, the inputs are validated, packed into a UserProfile and passed to
 * RegisterPageTwoActivity as the "newUser" extra. If the two genders are the same,
 * CompatiblePartnersActivity is opened instead. The gender sections are laid out again by width
 * and orientation both on create and on every configuration change.
 */
package com.caldevik.ui.registration.initial;

import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.caldevik.R;
import com.caldevik.model.UserProfile;
import com.caldevik.ui.FlurryActivity;
import com.caldevik.widgets.Alerts;
import com.caldevik.widgets.views.RegistrationActivityHeader;

import org.obtebex.android.util.Activities;
import org.obtebex.mobile.util.text.Characters;
import org.obtebex.mobile.util.text.Text;

public class RegisterPageOneActivity extends FlurryActivity {

	@Override
	protected void onCreate(Bundle savedInstance) {
		super.onCreate(savedInstance);
		setContentView(R.layout.registration_page_one);
		
        LinearLayout homeLayout = (LinearLayout)getView(R.id.registration_page_one_layout_header);
        RegistrationActivityHeader headerLayout = new RegistrationActivityHeader(this);
        headerLayout.setHeader(this, "Login", 0);
        homeLayout.addView(headerLayout, 0);
		
		TextView getStartedTextView = (TextView)getView(R.id.get_started_text_view);
		getStartedTextView.setTypeface(Typeface.createFromAsset(getAssets(),"fonts/segoescb.ttf"));
		TextView myFirstNameTextView = (TextView)getView(R.id.my_first_name_text_view);
		myFirstNameTextView.setTypeface(Typeface.createFromAsset(getAssets(),"fonts/AmericanTypewriterStd-Med.otf"));
		TextView myGenderTextView = (TextView)getView(R.id.my_gender_text_view);
		myGenderTextView.setTypeface(Typeface.createFromAsset(getAssets(),"fonts/AmericanTypewriterStd-Med.otf"));
		TextView myGenderPreferenceTextView = (TextView)getView(R.id.my_gender_preference_text_view);
		myGenderPreferenceTextView.setTypeface(Typeface.createFromAsset(getAssets(),"fonts/AmericanTypewriterStd-Med.otf"));
		
		// Wires each pair so that selecting one view deselects the other. These selected flags are
		// the only place the Continue handler reads the gender choices from.
		initializeToggleGender(getView(R.id.my_gender_male), getView(R.id.my_gender_female));
		initializeToggleGender(getView(R.id.my_gender_preference_male), getView(R.id.my_gender_preference_female));

        // Applies the layout for the starting orientation. onConfigurationChanged only covers
        // changes that happen later.
        layoutBasedOnOrientation(this.getResources().getConfiguration().orientation);
        
		initializeContinueButton();
	}
	
	/**
	 * Registers the Continue handler. It reads all inputs at click time, so nothing from earlier
	 * clicks is kept.
	 */
	private void initializeContinueButton() {
		
		Button continueButton = (Button)getView(R.id.page_one_next_button);
		continueButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				
				TextView myGenderMaleView = (TextView)getView(R.id.my_gender_male);
				TextView myGenderFemaleView = (TextView)getView(R.id.my_gender_female);
				TextView myGenderPreferenceMale = (TextView)getView(R.id.my_gender_preference_male);
				TextView myGenderPreferenceFemale = (TextView)getView(R.id.my_gender_preference_female);
				EditText firstNameEditText = (EditText)getView(R.id.first_name_edit_text);
				
				// Defaults to "male" unless female is selected. validateFields stops the flow when
				// neither view is selected, so the default never reaches the profile.
				String gender = "male";
				if(myGenderFemaleView.isSelected()) {
					gender = "female";
				}
				
				String firstNameText = firstNameEditText.getText().toString();

				//validate
				boolean isValid = validateFields(myGenderMaleView, myGenderFemaleView, myGenderPreferenceMale,
						myGenderPreferenceFemale, firstNameEditText, gender, firstNameText);
				
				if(isValid) {
					
					UserProfile newUser = new UserProfile();
					newUser.setFirstName(firstNameText);
					newUser.setGender(gender);

					// The preference uses the same rule as gender: "female" only when the female
					// preference view is selected, otherwise "male".
					if(myGenderPreferenceFemale.isSelected()) {
						newUser.setGenderPreference("female");
					} else {
						newUser.setGenderPreference("male");
					}
															
					// The UserProfile travels as an intent extra, so the next screen receives it
					// through the intent rather than as a shared object.
					Intent intent = new Intent(RegisterPageOneActivity.this, RegisterPageTwoActivity.class);
					intent.putExtra("newUser", newUser);
					RegisterPageOneActivity.this.startActivity(intent);
				}
			}

			// Runs the checks in a fixed order and keeps the message from the first one that
			// fails. The order is: empty name, length over 20, no gender, no preference, same
			// gender, then disallowed characters. The same-gender case opens
			// CompatiblePartnersActivity and returns false without an alert. Because that case
			// comes before the character check, a name with bad characters still leads there.
			private boolean validateFields(TextView myGenderMaleView,
					TextView myGenderFemaleView, TextView myGenderPreferenceMale,
					TextView myGenderPreferenceFemale,
					EditText firstNameEditText, String gender, String firstNameText) {
				
				String alertMessage = "";
				String nonAlphaNumericCharacters = stripAlphaNumericCharacters(firstNameText);
				
				boolean isMyGenderMaleSelected  = myGenderMaleView.isSelected();
				boolean isMyGenderFemaleSelected = myGenderFemaleView.isSelected();
				
				boolean isMyGenderPreferenceMaleSelected = myGenderPreferenceMale.isSelected();
				boolean isMyGenderPreferenceFemaleSelected = myGenderPreferenceFemale.isSelected();
				
				if(!Text.hasContent(firstNameText)) {
					
					alertMessage = "Please enter your first name.";
					firstNameEditText.requestFocus();

				} else if(firstNameText.length() > 20) {
					
					alertMessage = "First name must be no longer than 20 characters.";
					firstNameEditText.requestFocus();

					
				} else if(!isMyGenderMaleSelected && !isMyGenderFemaleSelected) {
					
					alertMessage = "Please select your gender.";

				} else if(!isMyGenderPreferenceMaleSelected && !isMyGenderPreferenceFemaleSelected) {
					
					alertMessage = "Please select your gender preference.";

				} else if( (isMyGenderMaleSelected && isMyGenderPreferenceMaleSelected)
						   || (isMyGenderFemaleSelected && isMyGenderPreferenceFemaleSelected) ) {
					
					//intentionally same gender
					Intent intent = new Intent(RegisterPageOneActivity.this, CompatiblePartnersActivity.class);
					intent.putExtra("firstName", firstNameText);
					intent.putExtra("gender", gender);
					RegisterPageOneActivity.this.startActivity(intent);
					return false;

				} else if(Text.hasContent(nonAlphaNumericCharacters)) {
					
					for (int i = 0; i < nonAlphaNumericCharacters.length(); i++) {
						char nonAlphaNumericCharacter = nonAlphaNumericCharacters.charAt(i);
												
						if(!(nonAlphaNumericCharacter == '-' || nonAlphaNumericCharacter == '\'')) {
							alertMessage = "First name must only contain letters, numbers, hyphens and apostrophes.";
							firstNameEditText.requestFocus();
							break;
						}
					}
					
				}
				
				// An empty message means every check passed. A non-empty one is shown in an OK
				// alert and blocks moving on.
				if(Text.hasContent(alertMessage)) {
					Alerts.askOk(alertMessage, null, RegisterPageOneActivity.this);
					return false;
				} else {
					return true;
				}
			}

		});
		
	}
	
	/**
	 * Makes two views behave like a radio pair. A click selects the clicked view and clears the
	 * other. Nothing here selects either view at the start, so both can be unselected until the
	 * user clicks one.
	 */
	public void initializeToggleGender(final View male, final View female) {
		
		male.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				
				//dead clicks
				if(male.isSelected()) {
					return;
				}
				
				female.setSelected(false);
				male.setSelected(true);
				
			}
			
		});
		
		female.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				//dead clicks
				if(female.isSelected()) {
					return;
				}

				male.setSelected(false);
				female.setSelected(true);

			}
			
		});
		
	}
	
	/**
	 * Despite the name, this returns the characters that Characters.isAlphanumeric rejects, in
	 * their original order. Example: "Jo-Ann 2" returns "- ". An empty input returns an empty
	 * string.
	 */
	public static String stripAlphaNumericCharacters(String text) {
		
		StringBuffer sb = new StringBuffer();
		for (int i = 0; i < text.length(); i++) {
			char c = text.charAt(i);
			if(!Characters.isAlphanumeric(c)) {
				sb.append(c);
			}
		}
		return sb.toString();
	}

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
    	// Re-applies the layout before handing the change to the superclass.
    	layoutBasedOnOrientation(newConfig.orientation);
    	super.onConfigurationChanged(newConfig);
    }
    
    /**
     * Sizes the two gender sections from dimensions[0] of Activities.getScreenDimensions and from
     * the display density.
     */
    private void layoutBasedOnOrientation(int orientation) {
    	
        DisplayMetrics outMetrics = new DisplayMetrics();        
        this.getWindowManager().getDefaultDisplay().getMetrics(outMetrics);
        
    	LinearLayout genderLayouts = (LinearLayout)getView(R.id.gender_layouts);
    	LinearLayout myGenderLayout = (LinearLayout)getView(R.id.my_gender_layout);
    	LinearLayout myGenderPreferenceLayout = (LinearLayout)getView(R.id.my_gender_preference_layout);
    	
    	int[] dimensions = Activities.getScreenDimensions(this);
    	// Example: if dimensions[0] is 800, these give 360 (45%), 280 (35%) and 640. The last one
    	// uses 0.8 even though its name says ninety.
    	int fourtyFivePercent = (int)(dimensions[0] * 0.45);
    	int thirtyFivePercent = (int)(dimensions[0] * 0.35);
    	int ninetyPercent = (int)(dimensions[0] * 0.8);

        if(orientation == Configuration.ORIENTATION_LANDSCAPE) {
        	
        	// In landscape, the two sections sit side by side, with own gender at 35% and
        	// preference at 45%, each with weight 0.5.
        	genderLayouts.setOrientation(LinearLayout.HORIZONTAL);
        	myGenderLayout.setLayoutParams(new LinearLayout.LayoutParams(thirtyFivePercent,
                    LinearLayout.LayoutParams.WRAP_CONTENT, .5f));
        	myGenderPreferenceLayout.setLayoutParams(new LinearLayout.LayoutParams(fourtyFivePercent,
                    LinearLayout.LayoutParams.WRAP_CONTENT, .5f));
        	
        	// On screens with density below 1, own gender is widened to 45%. The inside of both
        	// sections is stacked vertically, and the preference section is aligned to the right.
        	if(outMetrics.density < 1) {
        		
        		myGenderLayout.setLayoutParams(new LinearLayout.LayoutParams(fourtyFivePercent,
                        LinearLayout.LayoutParams.WRAP_CONTENT, .5f));
        		myGenderLayout.setOrientation(LinearLayout.VERTICAL);
        		myGenderPreferenceLayout.setOrientation(LinearLayout.VERTICAL);
        		myGenderPreferenceLayout.setGravity(Gravity.RIGHT);        		
        	}
        	
        } else if(orientation == Configuration.ORIENTATION_PORTRAIT) {
        	
        	// In portrait, the sections stack vertically, each at the 80% width, and their insides
        	// are set back to horizontal. Gravity set by the landscape branch is not reset here.
        	genderLayouts.setOrientation(LinearLayout.VERTICAL);
        	myGenderLayout.setLayoutParams(new LinearLayout.LayoutParams(ninetyPercent,
                    LinearLayout.LayoutParams.WRAP_CONTENT, .5f));
        	myGenderPreferenceLayout.setLayoutParams(new LinearLayout.LayoutParams(ninetyPercent,
                    LinearLayout.LayoutParams.WRAP_CONTENT, .5f));
        	myGenderLayout.setOrientation(LinearLayout.HORIZONTAL);
    		myGenderPreferenceLayout.setOrientation(LinearLayout.HORIZONTAL);
        }

    }
    
}
