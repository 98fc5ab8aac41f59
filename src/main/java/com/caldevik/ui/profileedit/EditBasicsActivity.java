/*
 * Edits a profile's basic fields. onCreate reads a serialized EditProfileBasicsResponse and
 * MappingResponse from the intent extras, adds a header and builds one row per field. Dropdown
 * rows turn stored codes into display labels through the mapping's maps and preselect the matching
 * entry with findIndex. The denomination row sets denominationBlank, which onKeyDown uses to block
 * leaving until a value is chosen. updateBasicsAdapter rebuilds the rows and sets
 * basicsAreChanged, so leaving reports RESULT_OK.
 */
package com.caldevik.ui.profileedit;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;

import com.caldevik.R;
import com.caldevik.service.editprofile.EditProfileBasicsResponse;
import com.caldevik.service.editprofile.MappingResponse;
import com.caldevik.service.tracking.FlurryTracker;
import com.caldevik.ui.FlurryActivity;
import com.caldevik.widgets.Alerts;
import com.caldevik.widgets.views.ActivityHeader;
import com.caldevik.widgets.views.BasicsEditItem;
import com.caldevik.widgets.views.HeightBasicsEditItem;

import org.obtebex.mobile.util.text.Text;

public class EditBasicsActivity extends FlurryActivity {

	/**
	 * Both objects come from intent extras and are read again each time the rows are rebuilt.
	 */
	private EditProfileBasicsResponse response;
	private MappingResponse mapResponse;
	/**
	 * True only when the denomination row is shown with no value; onKeyDown then consumes back.
	 */
	private boolean denominationBlank = false;
	/**
	 * Set by updateBasicsAdapter; stays true for the life of the activity.
	 */
	private boolean basicsAreChanged = false;
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// A blank denomination consumes the back press and shows an error; otherwise RESULT_OK is
		// set when needed before default handling closes the screen.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			if(isDenominationBlank()) {
				Alerts.error(EditBasicsActivity.this, "Please choose a Denomination");
				return true;
			}
			
			if(basicsAreChanged) {
				setResult(RESULT_OK);
			}
		}
		return super.onKeyDown(keyCode, event);
	}
	
	@Override
	protected void onCreate(Bundle savedInstance) {
		super.onCreate(savedInstance);
		setContentView(R.layout.edit_profile_basics_layout);
		FlurryTracker.setTracker("userprofile.basics:access", true, this);
		
		
		// Both extras are stored before initializeEditFields runs, since it reads them through the
		// getters.
		setResponse((EditProfileBasicsResponse)getIntent().getSerializableExtra("response"));
		setMapResponse((MappingResponse)getIntent().getSerializableExtra("mapResponse"));
		
		LinearLayout editBasicsLayout = (LinearLayout)getView(R.id.basics_layout_header);
		ActivityHeader headerLayout = new ActivityHeader(this, null);
		headerLayout.setHeader(this, "My Profile - Basics", 0);
		// Index 0 puts the header above anything already in the layout.
		editBasicsLayout.addView(headerLayout, 0);
		LinearLayout editField = (LinearLayout)getView(R.id.basics_edit_items_header);
		initializeEditFields(editField);
		
	}
	
	private void initializeEditFields(LinearLayout main) {
		
				
		EditProfileBasicsResponse getResponse = getResponse();
		MappingResponse mapResponse = getMapResponse();
		
		BasicsEditItem name = new BasicsEditItem(this, 0, getResponse, mapResponse, "Name", getResponse.getFirstName());
		main.addView(name);
		
		BasicsEditItem age = new BasicsEditItem(this, 0, getResponse, mapResponse, "Age", getResponse.getAge() + "");
		main.addView(age);

		BasicsEditItem location = new BasicsEditItem(this, 0, getResponse, mapResponse, "Location", getResponse.getLocation());
		main.addView(location);

		
		BasicsEditItem occupation = new BasicsEditItem(this, 1, getResponse, mapResponse, "Occupation", getResponse.getOccupation());
		main.addView(occupation);

		// Height
		int feet = getResponse.getFeet();
		int inches = getResponse.getInches();
		HeightBasicsEditItem height = new HeightBasicsEditItem(this, 3, getResponse, mapResponse, "Height", feet, inches);
		// The feet and inches arrays are loaded separately into the row's two value lists.
		height.loadValues(R.array.height_feet);

		height.loadValues2(R.array.height_inches);
		main.addView(height);

		// Education dropdown menu
		String educationChoice = mapResponse.getEducationMap().get(response.getEducation());
		BasicsEditItem education = new BasicsEditItem(this, 2, getResponse, mapResponse, "Education", educationChoice);
		String[] dropDownValues = education.loadValues(mapResponse, "education");
		
		int index = findIndex(dropDownValues, educationChoice);
		if(dropDownValues != null) {
			education.setSelectedIndex(index);
		}

		// Kids
		main.addView(education);
		String kidsChoice = mapResponse.getWantsMap().get(response.getKids());
		BasicsEditItem kids = new BasicsEditItem(this, 2, getResponse, mapResponse, "Kids", kidsChoice);
		dropDownValues = kids.loadValues(mapResponse, "kids");
		kids.getEdit().setText(kidsChoice);
		index = findIndex(dropDownValues, kidsChoice);
		if(dropDownValues != null) {
			kids.setSelectedIndex(index);
		}
		
		main.addView(kids);
		
		// Ethnicity
		String ethnicityChoice = mapResponse.getEthnicityMap().get(response.getEthnicity());
		BasicsEditItem ethnicity = new BasicsEditItem(this, 2, getResponse, mapResponse, "Ethnicity", ethnicityChoice);
		dropDownValues = ethnicity.loadValues(mapResponse, "ethnicity");
		ethnicity.getEdit().setText(ethnicityChoice);
		
		index = findIndex(dropDownValues, ethnicityChoice);
		if(dropDownValues != null)
		ethnicity.setSelectedIndex(index);

		
		main.addView(ethnicity);
		
		String religionName = response.getReligion();
		// The last character of the religion name is the numeric map key
		int religionKey = Text.hasContent(religionName) ? Character.getNumericValue(religionName.charAt(religionName.length() - 1)) : -1;
		String religionChoice = "";
		if (Text.hasContent(religionName)) {
			// The name's prefix picks the map: "religion" names use the religion map, all others
			// the spiritualities map.
			if (religionName.startsWith("religion"))
				religionChoice = mapResponse.getReligionMap().get(religionKey);
			else
				religionChoice = mapResponse.getSpiritualitiesMap().get(religionKey);
		}

		
		BasicsEditItem religion = new BasicsEditItem(this, 2, getResponse, mapResponse, "Religion", religionChoice);
		dropDownValues = religion.loadValues(mapResponse, "religion");
		religion.getEdit().setText(religionChoice);
		index = findIndex(dropDownValues, religionChoice);
		if(dropDownValues != null)
		religion.setSelectedIndex(index);

		main.addView(religion);
		
		// The row starts with the raw religion name; the visible text is replaced below when a
		// denomination list exists.
		BasicsEditItem denomination = new BasicsEditItem(this, 2, getResponse, mapResponse, "Denomination", religionName);
		// Labels starting with "Spiritual" or "Neither" have no denomination, so the row is hidden
		// and does not block leaving. A name missing from the map has no denomination list either.
		if(religionChoice == null || religionChoice.startsWith("Spiritual") || religionChoice.startsWith("Neither")) {
			denomination.setVisibility(View.GONE);
			setDenominationBlank(false);
		} else {
			dropDownValues = denomination.loadDenominationValues(response, mapResponse, religionKey);
			
			// A religion with an empty denomination list hides the row and does not block leaving.
			if(dropDownValues.length == 0) {
				denomination.setVisibility(View.GONE);
				setDenominationBlank(false);
			} else {
				// From here the variable holds the denomination value, not the religion label.
				religionChoice = denomination.getDenominationValue();
				denomination.getEdit().setText(religionChoice);
				if(!Text.hasContent(religionChoice)) {
					// The prompt text plus the blank flag make onKeyDown refuse back until a
					// denomination is chosen.
					denomination.getEdit().setText("Choose Denomination");
					setDenominationBlank(true);
				} else {
					setDenominationBlank(false);
				}
				index = findIndex(dropDownValues, religionChoice);
				denomination.setSelectedIndex(index);
			}
		}
		
		main.addView(denomination);
		
		// Smokes
		String smokesChoice = mapResponse.getDrugsMap().get(response.getSmokes());
		BasicsEditItem smokes = new BasicsEditItem(this, 2, getResponse, mapResponse, "Smokes", smokesChoice);
		dropDownValues = smokes.loadValues(mapResponse, "smokes");
		smokes.getEdit().setText(smokesChoice);
		index = findIndex(dropDownValues, smokesChoice);
		if(dropDownValues != null) {
			smokes.setSelectedIndex(index);
		}
		main.addView(smokes);
		
		// Drinks
		String drinksChoice = mapResponse.getDrugsMap().get(response.getDrinks());
		BasicsEditItem drinks = new BasicsEditItem(this, 2, getResponse, mapResponse, "Drinks", drinksChoice);
		dropDownValues = drinks.loadValues(mapResponse, "drinks");
		drinks.getEdit().setText(drinksChoice);
		index = findIndex(dropDownValues, drinksChoice);
		if(dropDownValues != null) {
			drinks.setSelectedIndex(index);
		}
		main.addView(drinks);

	}
		
	
	/**
	 * Returns the first exact match; a null array, a null value or no match all give 0, so the
	 * first entry is selected. For example, ["A","B"] with "B" gives 1.
	 */
	public static int findIndex(String[] dropDownValues, String string) {
		if(dropDownValues == null) {
			return 0;
		}
		for(int i = 0; i < dropDownValues.length; i++) {
			if(dropDownValues[i].equals(string)) {
				return i;
			}
		}
		return 0;
	}

	/**
	 * Clears every row and rebuilds them from the current response objects, so changes stored
	 * there show up; then marks the basics as changed.
	 */
	public void updateBasicsAdapter() {
		LinearLayout editField = (LinearLayout)getView(R.id.basics_edit_items_header);
		editField.removeAllViews();
		initializeEditFields(editField);
		basicsAreChanged = true;
	}

	public void setResponse(EditProfileBasicsResponse response) {
		this.response = response;
	}

	public EditProfileBasicsResponse getResponse() {
		return response;
	}

	public void setMapResponse(MappingResponse mapResponse) {
		this.mapResponse = mapResponse;
	}

	public MappingResponse getMapResponse() {
		return mapResponse;
	}

	public void setDenominationBlank(boolean denominationBlank) {
		this.denominationBlank = denominationBlank;
	}

	public boolean isDenominationBlank() {
		return denominationBlank;
	}

}
