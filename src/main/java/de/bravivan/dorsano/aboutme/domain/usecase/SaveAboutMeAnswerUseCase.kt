/*
 * Saves one about-me answer through the repository's saveAboutMeQuestionAnswer and returns that
 * Result untouched. The use case adds no validation of the answer.
 */
package de.bravivan.dorsano.aboutme.domain.usecase

import de.bravivan.core.models.Result
import de.bravivan.dorsano.contract.domain.model.AboutMeAnswer
import de.bravivan.dorsano.contract.domain.repository.AboutMeQuestionsRepository

class SaveAboutMeAnswerUseCase(private val aboutMeAnswerRepository: AboutMeQuestionsRepository) {
    suspend operator fun invoke(answer: AboutMeAnswer): Result<Unit> {
        return aboutMeAnswerRepository.saveAboutMeQuestionAnswer(answer)
    }
}
