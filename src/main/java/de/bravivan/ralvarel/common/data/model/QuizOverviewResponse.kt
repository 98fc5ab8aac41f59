/*
 * Serializable container that carries the whole list of quiz overview entries as one object.
 */
package de.bravivan.ralvarel.common.data.model

import kotlinx.serialization.Serializable

@Serializable
class QuizOverviewResponse(val quizzes: List<QuizOverviewData>)
