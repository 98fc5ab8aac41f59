package de.bravivan.messenger.app.searchsettings.model;

import java.io.Serializable;

/**
 * Specifies two different search modes and the range (countries and states) each is valid for.
 */
public class SearchOption implements Serializable {

	/**
	 * Either option set may be null until its setter is called.
	 */
	private ValdeToOption valdeToOptions;

	private RegionSearchOptions regionSearchOptions;

	public SearchOption() {
	}

	public ValdeToOption getValdeToOptions() {

		return this.valdeToOptions;
	}

	public RegionSearchOptions getRegionSearchOptions() {

		return this.regionSearchOptions;
	}

	public void setValdeToOptions(ValdeToOption valdeToOptions) {

		this.valdeToOptions = valdeToOptions;
	}

	public void setRegionSearchOptions(RegionSearchOptions countriesOptions) {
		
		this.regionSearchOptions = countriesOptions;
		
	}

	
}
