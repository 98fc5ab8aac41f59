/*
 * Fetches the list of profile reporting reasons by delegating straight to the repository and
 * returning its Result unchanged.
 */
package de.bravivan.profilereport.domain

import de.bravivan.core.models.Result
import de.bravivan.profilereport.domain.model.ProfileReportingReason
import de.bravivan.profilereport.domain.repository.ReportProfileReasonsRepository

class GetProfileReportReasonsUseCase(private val reportProfileReasonsRepository: ReportProfileReasonsRepository) {

    /**
     * As an operator invoke, the use case is called like a function from a coroutine.
     */
    suspend operator fun invoke(): Result<List<ProfileReportingReason>> = reportProfileReasonsRepository.getProfileReportReasons()
}
