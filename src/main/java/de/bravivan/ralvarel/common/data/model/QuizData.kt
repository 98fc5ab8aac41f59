package de.bravivan.ralvarel.common.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Serialized names quizColor and loadingText map onto hexColor and resultLoadingText; renaming
 * these properties leaves the wire keys unchanged.
 */
@Serializable
data class QuizData(
    val id: Long,
    val title: String,
    @SerialName("quizColor")
    val hexColor: String,
    @SerialName("loadingText")
    val resultLoadingText: String,
    val questions: List<QuizQuestionData>,
)
