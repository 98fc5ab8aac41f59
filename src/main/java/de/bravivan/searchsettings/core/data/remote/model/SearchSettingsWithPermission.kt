/*
 * Holds a serializable set of search filters (age, height, religion, region and so on) together
 * with its search mode and a flag for showing the valdeTo setting.
 */
package de.bravivan.searchsettings.core.data.remote.model

import kotlinx.serialization.Serializable

/**
 * Only age and bodyHeight lack defaults, so decoding fails without them, while absent optional
 * keys take the null, empty-list or false defaults shown.
 */
@Serializable
data class SearchSettingsWithPermission(
    val age: Age,
    val bodyHeight: BodyHeight,
    val children: Children? = null,
    val religions: List<Religion> = emptyList(),
    val ethnicities: List<Ethnicity> = emptyList(),
    val education: String? = null,
    val income: Income? = null,
    val smoking: List<Smoking> = emptyList(),
    val searchCountries: List<CountryWithStates> = emptyList(),
    val valdeTo: ValdeToWithPermissionResponse? = null,
    val wishToHaveChildren: WishToHaveChildren? = null,
    val activeSearchMode: String = "COUNTRY_AND_REGION",
    val showValdeToSetting: Boolean = false,
)
