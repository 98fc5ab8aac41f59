/*
 * Holds a profile settings response whose three fields, two strings and a list of strings, are all
 * non-nullable.
 */
package de.bravivan.messenger.app.settings.datasettings.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProfileSettingsResponse(
    @param:Json(name = "userGender") val userGender: String,
    @param:Json(name = "searchGenders") val searchGenders: List<String>,
    @param:Json(name = "selfDeletionStatus") val selfDeletionStatus: String
)
