/*
 * Carries one answer text and its question id, which Moshi serializes under the keys answer and
 * questionId.
 */
package de.bravivan.messenger.app.profile.aboutme.data.remote.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AboutMeAnswerRequest(
    @Json(name="answer")
    val answer: String,
    @Json(name="questionId")
    val questionId: Int
)
