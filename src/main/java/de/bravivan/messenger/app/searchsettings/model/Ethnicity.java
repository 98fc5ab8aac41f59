/*
 * Enumerates the ethnicity choices for search settings and ties each to its label's string
 * resource. ANY serves as the value that getAnyValue hands back through the SearchSettingsModel
 * interface.
 */
package de.bravivan.messenger.app.searchsettings.model;

import com.caldevik.R;

/**
 * All available ethnicities the user can specify for his search.
 */
public enum Ethnicity implements SearchSettingsModel {

	/**
	 * ANY is the constant every member returns from getAnyValue.
	 */
	ANY(R.string.tk_searchsettings_ethnicity_any),
	WHITE(R.string.tk_searchsettings_ethnicity_white_caucasian),
	HISPANIC_LATINO(R.string.tk_searchsettings_ethnicity_hispanic_latino),
	AFRICAN_AMERICAN(R.string.tk_searchsettings_ethnicity_black_african_caribbean),
	ASIAN_PACIFIC_DESCENT(R.string.tk_searchsettings_ethnicity_asian_pacific),
	KOREAN(R.string.tk_searchsettings_ethnicity_korean),
	JAPANESE(R.string.tk_searchsettings_ethnicity_japanese),
	CHINESE(R.string.tk_searchsettings_ethnicity_chinese),
	INDIAN(R.string.tk_searchsettings_ethnicity_indian),
	ARABIC_MIDDLE_EASTERN(R.string.tk_searchsettings_ethnicity_arabic_middle_eastern),
	NATIVE_AMERICAN(R.string.tk_searchsettings_ethnicity_native_american),
	ABORIGINAL(R.string.tk_searchsettings_ethnicity_aboriginal),
	PAKISTANI(R.string.tk_searchsettings_ethnicity_pakistani),
	BANGLADESHI(R.string.tk_searchsettings_ethnicity_bangladeshi),
	OTHER(R.string.tk_searchsettings_ethnicity_other);
	
	/**
	 * Public and final, so callers can read it directly or through getStringRes.
	 */
	public final int stringRes;
	
	private Ethnicity(int stringRes) {
		this.stringRes = stringRes;
	}

	@Override
	public int getStringRes() {
		return this.stringRes;
	}

	@Override
	public Ethnicity getAnyValue() {
		return ANY;
	}
	
	
}
