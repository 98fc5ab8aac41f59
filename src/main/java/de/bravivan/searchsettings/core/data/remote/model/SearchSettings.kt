/*
 * Defines one kotlinx.serialization model that gathers search preferences such as age, height,
 * religion, countries and search mode.
 */
package de.bravivan.searchsettings.core.data.remote.model

import kotlinx.serialization.Serializable

/**
 * No property has a default value, so decoding needs every key; only children, income and
 * wishToHaveChildren may hold null.
 */
@Serializable
data class SearchSettings(
    val age: Age,
    val bodyHeight: BodyHeight,
    val children: Children?,
    val religions: List<Religion>,
    val ethnicities: List<Ethnicity>,
    val education: Education,
    val income: Income?,
    val smoking: List<Smoking>,
    val searchCountries: List<CountryWithStates>,
    val valdeTo: ValdeTo,
    val wishToHaveChildren: WishToHaveChildren?,
    val activeSearchMode: String,
    val showValdeToSetting: Boolean,
)
