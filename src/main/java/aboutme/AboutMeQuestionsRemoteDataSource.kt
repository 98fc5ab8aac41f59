/*
 * Contract for the remote about-me operations: every call suspends and wraps its outcome in a
 * Result, with Unit for the writes that return no data.
 */
package aboutme

import de.bravivan.core.models.Result
import de.bravivan.dorsano.contract.domain.model.AboutMeAnswer
import de.bravivan.dorsano.contract.domain.model.AboutMeCollection

interface AboutMeQuestionsRemoteDataSource {
  suspend fun saveAboutMeQuestionAnswer(aboutMeAnswer: AboutMeAnswer): Result<Unit>
  suspend fun deleteAboutMeQuestion(questionId: Int): Result<Unit>
  suspend fun orderAboutMeQuestions(ids: List<Int>): Result<Unit>
  suspend fun getUnansweredAboutMeAnswers(): Result<AboutMeCollection>
}
