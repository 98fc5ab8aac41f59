/*
 * Immutable quiz summary with texts, colour, image, status, and start and end times.
 */
package de.bravivan.ralvarel.common.domain.model

data class QuizOverview(
    val id: Long,
    val title: String,
    val teaser: String,
    val quizColor: String,
    val imageUrl: String,
    val status: QuizStatus,
    val startTime: Long,
    val endTime: Long
)
