/*
 * Domain contract for about-me questions: fetch the unanswered ones, save an answer, reorder
 * questions by a list of ids and delete one. Each call is suspending and returns a Result.
 */
package de.bravivan.messenger.app.profile.aboutme.domain.repository

import de.bravivan.core.models.Result
import de.bravivan.messenger.model.AboutMeAnswer
import de.bravivan.messenger.model.AboutMeCollection

interface AboutMeQuestionsRepository {
    suspend fun getUnansweredAboutMeAnswers(): Result<AboutMeCollection>
    suspend fun saveAboutMeQuestionAnswer(answer: AboutMeAnswer): Result<Unit>
    suspend fun orderAboutMeQuestions(questionIds: List<Int>): Result<Unit>
    suspend fun deleteAboutMeQuestion(questionId: Int): Result<Unit>
}
