/*
 * Saves an answer to an about-me question by passing the AboutMeAnswer unchanged to the questions
 * repository and returning that call's result, with no validation here.
 */
package de.bravivan.messenger.app.profile.aboutme.domain.usecase

import de.bravivan.dorsano.contract.domain.model.AboutMeAnswer
import de.bravivan.dorsano.contract.domain.repository.AboutMeQuestionsRepository

class SaveAboutMeAnswerUseCase(
    private val aboutMeAnswerRepository: AboutMeQuestionsRepository,
) {
    suspend operator fun invoke(answer: AboutMeAnswer) = aboutMeAnswerRepository.saveAboutMeQuestionAnswer(answer = answer)
}
