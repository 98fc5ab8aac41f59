/*
 * Deletes one about-me question by passing its id directly to the repository and returning
 * whatever that call returns.
 */
package de.bravivan.messenger.app.profile.aboutme.domain.usecase

import de.bravivan.dorsano.contract.domain.repository.AboutMeQuestionsRepository

class DeleteAboutMeQuestionUseCase(
    private val repository: AboutMeQuestionsRepository,
) {
    suspend operator fun invoke(questionId: Int) = repository.deleteAboutMeQuestion(questionId = questionId)
}
