package de.bravivan.profilereport.domain

import app.network.result.ApiResult
import collection.NoContent
import de.bravivan.chats.domain.model.ChatListTrackingPath
import de.bravivan.contract.tracking.core.domain.TrackEventUseCase
import de.bravivan.contract.tracking.core.model.TrackingEvent
import de.bravivan.core.models.Result
import de.bravivan.network.common.models.ApiError
import de.bravivan.network.common.models.Notification
import de.bravivan.profilereport.data.remote.ReportProfileApi
import de.bravivan.profilereport.data.remote.model.ProfileReportingRequest
import de.bravivan.profilereport.domain.model.Evidence
import de.bravivan.profilereport.domain.model.ProfileReporting
import de.bravivan.profilereport.domain.tracking.ReportingProfileTrackingEvent
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import profilereport.data.ReportProfileRepositoryImpl
import profilereport.data2.ReportProfileRemoteDataSource

/** Reporting a profile: the report is sent with its evidence, and only a report the server took is tracked. */
class ReportingProfileUseCaseTest {

    /**
     * Every request the fake API receives is kept here, whether it is answered with success or
     * with failure.
     */
    private val sent = mutableListOf<ProfileReportingRequest>()
    private val tracked = mutableListOf<TrackingEvent>()
    /**
     * Starts as a success. A test that needs a refusal replaces it before calling the use case.
     */
    private var answer: ApiResult<NoContent, ApiError> = ApiResult.Success(NoContent)
    private val report = ReportingProfileUseCase(
        ReportProfileRepositoryImpl(ReportProfileRemoteDataSource(object : ReportProfileApi {
            // Returns whatever answer holds at call time and records the request, so one fake
            // serves both outcomes.
            override suspend fun postProfileReporting(profileReportingRequest: ProfileReportingRequest) =
                answer.also { sent += profileReportingRequest }
        })),
        object : TrackEventUseCase {
            override fun invoke(event: TrackingEvent) {
                tracked += event
            }
        }
    )
    /**
     * Two pieces of evidence, so the test also shows how a set of evidence is written into the
     * request.
     */
    private val reporting = ProfileReporting("c1", "FAKE_PROFILE", "text", evidence = setOf(Evidence.CHAT, Evidence.PHOTO))

    @Test
    fun aTakenReportIsSentWithItsEvidenceAndTracked() = runBlocking {
        assertEquals(Result.Success(Unit), report(reporting, ChatListTrackingPath))

        // The evidence goes out as the enum names. The two fields the reporting leaves unset go
        // out as empty strings.
        assertEquals(listOf(ProfileReportingRequest("c1", "FAKE_PROFILE", "text", "", "", setOf("CHAT", "PHOTO"))), sent)
        // The event carries the chiffre, the reason and the path's value, not the path object.
        assertEquals(listOf<TrackingEvent>(ReportingProfileTrackingEvent("c1", "FAKE_PROFILE", ChatListTrackingPath.value)), tracked)
    }

    @Test
    fun aRejectedReportKeepsTheServersErrorAndIsNotTracked() = runBlocking {
        val error = ApiError(Notification(errorCode = "ALREADY_REPORTED"))
        // A 409 that carries a payload: the use case must hand back that payload's ApiError
        // unchanged.
        answer = ApiResult.Failure.ErrorWithPayload(error, statusCode = 409)

        assertEquals(Result.Error(error), report(reporting, ChatListTrackingPath))
        // A refused report produces no tracking event at all.
        assertEquals(emptyList<TrackingEvent>(), tracked)
    }
}
