/*
 * Submits a profile report through the repository and, depending on the outcome, either records a
 * tracking event or calls the error handler. It then returns the repository's Result unchanged.
 */
package de.bravivan.profilereport.domain

import de.bravivan.core.models.Result
import de.bravivan.profilereport.domain.model.ProfileReport
import de.bravivan.tracking.core.model.TrackingEvent
import de.bravivan.tracking.core.model.TrackingParameter

import errorhandling.ErrorHandler

import de.bravivan.profilereport.domain.repository.ReportProfileRepository

import tracking.TrackingService

class ReportProfileUseCase(private val reportProfileRepository: ReportProfileRepository, private val trackingService: TrackingService) {

    /**
     * The also block only runs side effects, so callers still get the original Success or Error.
     */
    suspend operator fun invoke(profileReport: ProfileReport) = reportProfileRepository.reportProfile(profileReport).also {
        when (it) {
            is Result.Success -> {
                // Only the partner chiffre and the reporting identifier are tracked, as cd1 and
                // cd2; the free text and the includeMessages flag are left out.
                trackingService.trackEvent(
                    TrackingEvent.PARTNER_PROFILE_REPORT,
                    setOf(
                        TrackingParameter(
                            "cd1",
                            profileReport.partnerChiffre
                        ),
                        TrackingParameter(
                            "cd2",
                            profileReport.profileReportingIdentifier
                        )
                    )
                )
            }
            is Result.Error -> ErrorHandler.onError()
        }
    }
}
