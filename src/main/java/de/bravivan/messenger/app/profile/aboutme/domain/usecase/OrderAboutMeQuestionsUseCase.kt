/*
 * Reorders about-me questions by sending a list of question ids to the repository, after rejecting
 * an empty list.
 */
package de.bravivan.messenger.app.profile.aboutme.domain.usecase

import de.bravivan.core.models.Result
import de.bravivan.dorsano.contract.domain.repository.AboutMeQuestionsRepository
import java.security.InvalidParameterException

private const val EMPTY_IDS_LIST_ERROR_MSG = "Invalid list of about me questions ids passed. Parameter is not allowed to be empty."

class OrderAboutMeQuestionsUseCase(
    private val repository: AboutMeQuestionsRepository,
) {
    suspend operator fun invoke(order: List<Int>): Result<Unit> {
        // An empty list returns Result.Error wrapping InvalidParameterException without reaching
        // the repository; any non-empty list, even one with a single id, is forwarded unchanged.
        if (order.isEmpty()) return Result.Error(error = InvalidParameterException(EMPTY_IDS_LIST_ERROR_MSG))
        return repository.orderAboutMeQuestions(questionIds = order)
    }
}
