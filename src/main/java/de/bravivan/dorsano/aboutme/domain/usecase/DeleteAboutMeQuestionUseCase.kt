/*
 * Passes a question id straight to the repository for deletion and returns its Result unchanged,
 * with no checks of its own.
 */
package de.bravivan.dorsano.aboutme.domain.usecase

import de.bravivan.core.models.Result
import de.bravivan.dorsano.contract.domain.repository.AboutMeQuestionsRepository

class DeleteAboutMeQuestionUseCase(private val repository: AboutMeQuestionsRepository) {

    suspend operator fun invoke(questionId: Int): Result<Unit> =
        repository.deleteAboutMeQuestion(questionId)
}
