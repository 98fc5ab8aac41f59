/*
 * Holds the three required string fields of the random-user JSON reply.
 */
package de.bravivan.messenger.app.settings.debugsettings.data.remote.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RandomUserResponse(
    val chiffre: String,
    val status: String,
    val email: String
)
