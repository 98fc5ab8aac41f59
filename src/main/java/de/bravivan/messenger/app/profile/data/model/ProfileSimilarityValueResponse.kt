/*
 * Pairs an identifier with an answer text, which is empty when omitted.
 */
package de.bravivan.messenger.app.profile.data.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProfileSimilarityValueResponse(val identifier: Long, val answer: String = "")
