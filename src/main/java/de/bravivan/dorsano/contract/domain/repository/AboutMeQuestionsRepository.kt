/*
 * Suspending operations to fetch unanswered entries, save an answer, delete a question and reorder
 * questions by id; each reports its outcome through Result rather than throwing or returning raw
 * values.
 */
package de.bravivan.dorsano.contract.domain.repository

import de.bravivan.core.models.Result
import de.bravivan.dorsano.contract.domain.model.AboutMeAnswer
import de.bravivan.dorsano.contract.domain.model.AboutMeCollection

interface AboutMeQuestionsRepository {

    suspend fun getUnansweredAboutMeAnswers(): Result<AboutMeCollection>

    suspend fun saveAboutMeQuestionAnswer(answer: AboutMeAnswer): Result<Unit>

    suspend fun deleteAboutMeQuestion(questionId: Int): Result<Unit>

    suspend fun orderAboutMeQuestions(questionIds: List<Int>): Result<Unit>
}
