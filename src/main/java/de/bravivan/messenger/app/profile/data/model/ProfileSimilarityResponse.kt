/*
 * Holds a profile's similarity identifier with its answers, which default to empty.
 */
package de.bravivan.messenger.app.profile.data.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProfileSimilarityResponse(val identifier: Long, val answers: List<ProfileSimilarityValueResponse> = emptyList())
