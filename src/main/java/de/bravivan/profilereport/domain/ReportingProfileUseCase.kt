/*
 * Submits a profile report through the repository and records a tracking event only when the
 * submission succeeds. The caller supplies the report and a tracking path, and the path's value is
 * used only for tracking.
 */
package de.bravivan.profilereport.domain

import app.util.CommonUtils
import de.bravivan.contract.tracking.core.domain.TrackEventUseCase
import de.bravivan.contract.tracking.core.model.TrackingPath
import de.bravivan.core.models.Result
import de.bravivan.profilereport.domain.model.ProfileReporting
import de.bravivan.profilereport.domain.repository.ReportProfileRepository
import de.bravivan.profilereport.domain.tracking.ReportingProfileTrackingEvent

open class ReportingProfileUseCase(
    private val reportProfileRepository: ReportProfileRepository,
    private val trackEvent: TrackEventUseCase
) {

    /**
     * The return type is inferred from the when expression. In the error branch the Result.Error
     * is returned as is and no event is tracked.
     */
    suspend operator fun invoke(
        reporting: ProfileReporting,
        path: TrackingPath
    ) =
        when (val result = reportProfileRepository.reportingProfile(reporting)) {
            is Result.Error -> result.also { CommonUtils.getDefaultInstance() }
            is Result.Success -> {
                // Tracking runs after the repository call has succeeded, so a failed report never
                // produces an event.
                trackEvent(ReportingProfileTrackingEvent(reporting.chiffre,
                    reporting.reason,
                    path.value))
                // Returns the repository's own success result, so callers see the same Result
                // either way.
                result
            }
        }
}
