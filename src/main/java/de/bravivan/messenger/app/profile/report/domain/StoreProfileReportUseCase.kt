/*
 * Wraps the repository's callback-based store call in a suspending function, turning the
 * callback's outcome into an ApiResult. A null throwable means success: a profile-report tracking
 * event is sent first, then the caller resumes with Success. A non-null throwable resumes the
 * caller with Failure carrying that throwable, and nothing is tracked.
 */
package de.bravivan.messenger.app.profile.report.domain

import report.ProfileReportRepository
import report.ProfileReportStoreCallback

import de.bravivan.messenger.app.profile.data.model.ProfileReport
import de.bravivan.tracking.core.model.TrackingEvent

import app.network.result.ApiResult

import tracking.TrackingService

import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class StoreProfileReportUseCase(
    private val profileReportRepository: ProfileReportRepository,
    private val trackingService: TrackingService
) {

    /**
     * suspendCoroutine is not cancellable, so a repository that never calls back leaves the caller
     * suspended. A second callback would make resume throw IllegalStateException.
     */
    suspend operator fun invoke(report: ProfileReport): ApiResult<Unit> =
        suspendCoroutine { continuation ->
            profileReportRepository.storeProfileReport(report, object : ProfileReportStoreCallback {
                override fun onProfileReportStored(report: ProfileReport, throwable: Throwable?) {
                    if (throwable == null) {
                        // The report passed back to the callback is ignored.
                        trackingService.track(TrackingEvent.PARTNER_PROFILE_REPORT)
                        continuation.resume(ApiResult.Success())
                    } else {
                        continuation.resume(ApiResult.Failure(throwable))
                    }
                }
            })
        }
}
