/*
 * Moshi model of the data-and-settings reply: the current search gender code, the codes the user
 * may choose from, and optional user data.
 */
package de.bravivan.messenger.app.settings.datasettings.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class DataAndSettingsResponse(
    @Json(name = "searchGender") val searchGender: Int,
    @Json(name = "selectableSearchGender") val selectableSearchGender: List<Int>,
    @Json(name = "userData") val userData: UserDataResponse?
)
