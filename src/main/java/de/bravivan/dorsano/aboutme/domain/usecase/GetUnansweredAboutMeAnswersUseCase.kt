/*
 * Fetches the unanswered about-me collection by delegating to the repository. No filtering or
 * mapping happens here, so the repository's Result is returned as is.
 */
package de.bravivan.dorsano.aboutme.domain.usecase

import de.bravivan.core.models.Result
import de.bravivan.dorsano.contract.domain.model.AboutMeCollection
import de.bravivan.dorsano.contract.domain.repository.AboutMeQuestionsRepository

class GetUnansweredAboutMeAnswersUseCase(private val aboutMeQuestionsRepository: AboutMeQuestionsRepository) {

    suspend operator fun invoke(): Result<AboutMeCollection> =
        aboutMeQuestionsRepository.getUnansweredAboutMeAnswers()
}
