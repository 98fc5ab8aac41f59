/*
 * Response holding one optional servicePassword string, which may be absent or JSON null.
 */
package de.bravivan.messenger.app.settings.datasettings.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserDataResponse(@Json(name = "servicePassword") val servicePassword: String?)
