/*
 * Holds one required recipient string, read and written by LikeProfileRequestJsonAdapter.
 */
package de.bravivan.communication.messaging.data.remote.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LikeProfileRequest(val recipient: String)
