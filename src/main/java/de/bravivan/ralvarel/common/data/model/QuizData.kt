/*
 * Holds one full quiz and its questions, ready to be read from JSON.
 */
package de.bravivan.ralvarel.common.data.model

import com.squareup.moshi.Json
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Renamed fields carry both libraries' name annotations, so kotlinx.serialization and Moshi map
 * them from the same JSON keys.
 */
@Serializable
data class QuizData(
    val id: Long,
    val title: String,
    @SerialName("quizColor")
    @Json(name = "quizColor")
    val hexColor: String,
    @SerialName("loadingText")
    @Json(name = "loadingText")
    val resultLoadingText: String,
    val questions: List<QuizQuestionData>,
)
