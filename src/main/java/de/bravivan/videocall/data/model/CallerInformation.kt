/*
 * Caller details carried as JSON. Only age and photoUrl may be absent or null.
 */
package de.bravivan.videocall.data.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CallerInformation(
    val displayName: String,
    val age: Int?,
    val gender: String,
    val photoUrl: String?,
    val channelToken: String,
    val channel: String,
    val cipherName: String,
    val sharedSecret: String
)
