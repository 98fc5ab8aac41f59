/*
 * Holds the negative and positive motivation descriptions, both required and without defaults.
 */
package de.bravivan.renlelor.data.remote.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PersonalityMotivationResponse(
    val negative: MotivationDescriptionResponse,
    val positive: MotivationDescriptionResponse
)
