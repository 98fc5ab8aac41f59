/*
 * Holds a user's complete search filter as one immutable value that starts in COUNTRY_AND_REGION
 * mode.
 */
package de.bravivan.searchsettings.core.domain.model

import java.io.Serializable

/**
 * Nullable bounds and attributes default to null, lists default to empty, and education defaults
 * to ALL_DEGREES. Java serialization throws NotSerializableException when a property's runtime
 * type is not Serializable, so any new field needs a serializable type.
 */
data class SearchSettingsEntity(
    val activeSearchMode: SearchMode = SearchMode.COUNTRY_AND_REGION,
    val minBodyHeight: Int? = null,
    val maxBodyHeight: Int? = null,
    val minAge: Int? = null,
    val maxAge: Int? = null,
    val smoking: List<Smoker> = emptyList(),
    val religions: List<Religion> = emptyList(),
    val ethnicities: List<Ethnicity> = emptyList(),
    val income: Income? = null,
    val children: Children? = null,
    val childDesire: ChildDesire? = null,
    val education: EducationSetting = EducationSetting.ALL_DEGREES,
    val valdeTo: ValdeTo = ValdeTo(),
    val showValdeToSetting: Boolean = false,
    val searchCountries: List<CountryWithStatecodes> = emptyList(),
) :
    Serializable
