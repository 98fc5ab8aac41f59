package de.bravivan.messenger.app.searchsettings.model;

/**
 * Two fundamentally different types of searching available.
 */
public enum SearchMode {

	/**
	 * COUNTRY_AND_REGION matches RegionSearchOptions and DISTANCE matches ValdeToOption.
	 */
	COUNTRY_AND_REGION, DISTANCE;
}
