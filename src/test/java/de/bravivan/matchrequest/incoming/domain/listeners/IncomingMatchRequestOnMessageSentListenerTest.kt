package de.bravivan.matchrequest.incoming.domain.listeners

import app.communication.rights2.FreeTextMitigationDomainMapper
import app.consent.EntityToMessageMapper
import app.consent.MessageResponseMapper
import app.network.result.ApiResult
import crash.reporting.Logger
import de.bravivan.contract.messaging.base.domain.model.ConversationStatus
import de.bravivan.core.models.Result
import de.bravivan.matchrequest.incoming.data.IncomingMatchRequestListRepositoryImpl
import de.bravivan.matchrequest.incoming.data.model.IncomingMatchRequestResponse
import de.bravivan.matchrequest.incoming.data.model.IncomingMatchRequestResponseItem
import de.bravivan.matchrequest.incoming.data.remote.IncomingMatchRequestApi
import de.bravivan.matchrequest.incoming.domain.usecase.FlagIncomingMatchRequestForRemovalUseCaseImpl
import de.bravivan.network.common.models.ApiError
import java.util.Date
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

/** A message sent to someone who sent a match request takes that request off the incoming list. */
class IncomingMatchRequestOnMessageSentListenerTest {

    /**
     * Only the chiffre differs between items; every other field is fixed.
     */
    private fun item(chiffre: String) = IncomingMatchRequestResponseItem(chiffre, "Name $chiffre", 30, null, null, Date(1L), emptyList(), false)

    @Test
    fun aMessageToARequesterDropsOnlyThatRequest() = runBlocking {
        // Built as the graph builds the incoming match request list and its message-sent listener.
        val repository = IncomingMatchRequestListRepositoryImpl(
            object : IncomingMatchRequestApi {
                // Every page request gets the same two requests, whatever timestamp and amount are
                // asked for, and canLoadMore is false.
                override suspend fun getIncomingMatchRequests(timestamp: Long?, amount: Int): ApiResult<IncomingMatchRequestResponse, ApiError> =
                    ApiResult.Success(IncomingMatchRequestResponse(listOf(item("c1"), item("c2")), canLoadMore = false))
            },
            MessageResponseMapper(),
            EntityToMessageMapper(FreeTextMitigationDomainMapper(object : Logger {
                override fun init(key: String) = Unit
                // Here logged exceptions are ignored and do not fail the test.
                override fun logException(throwable: Throwable) = Unit
                override fun setUserIdentifier(identifier: String) = Unit
                override fun logMessage(message: String) = Unit
            }))
        )
        // The cast throws if the first page is not a success. clearAndSave makes that page the
        // stored list the assertion reads.
        repository.clearAndSave((repository.fetchPage(null) as Result.Success).data)
        // With Dispatchers.Unconfined, work the listener launches starts at once on the calling
        // thread, before the assertion reads the list.
        val listener = IncomingMatchRequestOnMessageSentListener(
            CoroutineScope(Dispatchers.Unconfined),
            FlagIncomingMatchRequestForRemovalUseCaseImpl(repository)
        )

        // c1 is the chiffre of a sender of a match request.
        listener.onMessageSent("c1", ConversationStatus.REQUEST)

        // Only c1 is removed, and c2 keeps its place.
        assertEquals(listOf("c2"), repository.sourceOfTruth().first().map { it.chiffre })
    }
}
