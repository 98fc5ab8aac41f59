/*
 * Serializable with kotlinx.serialization; pairs the answer text with its question id.
 */
package de.bravivan.dorsano.aboutme.data.model

import kotlinx.serialization.Serializable

@Serializable
data class AboutMeAnswerRequest(
    val answer: String,
    val questionId: Int
)
