/*
 * Carries a list of question ids serialized under the key questionIdsInOrder; unlike the response
 * models, the list is non-null.
 */
package de.bravivan.messenger.app.profile.aboutme.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AboutMeQuestionsOrderRequest(
    @Json(name = "questionIdsInOrder")
    val questionIdsInOrder: List<Int>
)
