/*
 * Holds one quiz's summary for listing; with no renames, each property name is its
 * kotlinx.serialization JSON key.
 */
package de.bravivan.ralvarel.common.data.model

import kotlinx.serialization.Serializable

@Serializable
data class QuizOverviewData(
    val id: Long,
    val title: String,
    val teaser: String,
    val quizColor: String,
    val imageUrl: String,
    val status: QuizStatusData,
    val startTime: Long,
    val endTime: Long,
)
