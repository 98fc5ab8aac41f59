/*
 * Asks the repository to store a new order of about-me questions, given as a list of ids.
 */
package de.bravivan.dorsano.aboutme.domain.usecase

import de.bravivan.core.models.Result
import de.bravivan.dorsano.contract.domain.repository.AboutMeQuestionsRepository
import java.security.InvalidParameterException

private const val EMPTY_IDS_LIST_ERROR_MSG =
    "Invalid list of about me questions ids passed. Parameter is not allowed to be empty."

class OrderAboutMeQuestionsUseCase(private val repository: AboutMeQuestionsRepository) {

    suspend operator fun invoke(questionIds: List<Int>): Result<Unit> {
        // An empty list returns at once as a Result.Error holding an InvalidParameterException, so
        // the repository is never called with no ids.
        return if (questionIds.isEmpty()) {
            return Result.Error(InvalidParameterException(EMPTY_IDS_LIST_ERROR_MSG))
        } else {
            repository.orderAboutMeQuestions(questionIds)
        }
    }
}
