package de.bravivan.messaging.base.domain.usecase

import android.app.Application
import androidx.room.Room
import app.communication.rights2.CommunicationRightsDomainMapper
import app.communication.rights2.FavoriteRightStatusDomainMapper
import app.communication.rights2.FreeTextMitigationDomainMapper
import app.communication.rights2.IceBreakerRightStatusDomainMapper
import app.communication.rights2.PictureReleaseRightStatusDomainMapper
import app.consent.LegacyMessageMapper
import app.messaging.send.PostMessageRemoteDataSource
import app.network.result.ApiResult
import app.preferences.PreferenceStore
import app.scarcity.SendMessageRepository
import chiffre.MessagesLocalDataSource
import communication.rights.CommunicationRightsRemoteDataSourceImpl
import crash.reporting.Logger
import de.bravivan.app.caching.data.local.CachingDatabase
import de.bravivan.communication.contract.rights.domain.model.CommunicationRights
import de.bravivan.communication.contract.rights.domain.model.FreeTextMitigation
import de.bravivan.communication.contract.rights.domain.model.NotAllowedReasonCode
import de.bravivan.communication.messaging.data.remote.model.LegacyMessageResponse
import de.bravivan.communication.messaging.data.remote.model.MessageHeaderResponse
import de.bravivan.communication.messaging.data.remote.model.MessageResponseWrapper
import de.bravivan.communication.messaging.data.remote.model.SmileMessageRequest
import de.bravivan.communication.messaging.data.remote.model.TextMessageRequest
import de.bravivan.communication.messaging.domain.model.MessageStatus
import de.bravivan.communication.rights.data.model.CommunicationRightResponseImpl
import de.bravivan.communication.rights.data.model.CommunicationRightsResponseImpl
import de.bravivan.communication.rights.data.model.MitigationResponseImpl
import de.bravivan.communication.rights.data.remote.CommunicationRightsApi
import de.bravivan.communication.rights.domain.mapper.NotAllowedReasonCodeDomainMapperImpl
import de.bravivan.communication.rights.domain.usecase.StoreCommunicationRightsUseCaseImpl
import de.bravivan.contract.messaging.base.domain.OnMessageSentListener
import de.bravivan.contract.messaging.base.domain.model.ConversationStatus
import de.bravivan.contract.messaging.base.domain.model.SendMessageResult
import de.bravivan.contract.user.domain.GetUserChiffreUseCase
import de.bravivan.messaging.base.data.remote.api.PostMessageApi
import de.bravivan.network.common.models.ApiError
import java.io.IOException
import java.lang.reflect.Proxy
import java.util.Date
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import ue.di.CommunicationRightsRepositoryImpl

/** Replying from a notification: the sent message is kept, the listeners told and the new rights stored, only on success. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SendTextMessageUseCaseImplTest {

    /**
     * Main-thread queries are allowed because the test reads the DAO directly from the runBlocking
     * thread.
     */
    private val database = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), CachingDatabase::class.java)
        .allowMainThreadQueries().build()
    /**
     * Each test sets its own answer. The default is a network failure.
     */
    private var answer: ApiResult<MessageResponseWrapper, ApiError> = ApiResult.Failure.NetworkError(IOException())
    private val sent = mutableListOf<TextMessageRequest>()
    private val told = mutableListOf<Pair<String, ConversationStatus>>()
    /**
     * What the mitigation mapper logs.
     */
    private val reported = mutableListOf<Throwable>()

    private val rightsMapper = CommunicationRightsDomainMapper(
        FreeTextMitigationDomainMapper(object : Logger {
            override fun init(key: String) = Unit
            override fun logException(throwable: Throwable) { reported += throwable }
            override fun setUserIdentifier(identifier: String) = Unit
            override fun logMessage(message: String) = Unit
        }),
        NotAllowedReasonCodeDomainMapperImpl(),
        FavoriteRightStatusDomainMapper(),
        IceBreakerRightStatusDomainMapper(),
        PictureReleaseRightStatusDomainMapper(),
    )
    private val rights = CommunicationRightsRepositoryImpl(
        CommunicationRightsRemoteDataSourceImpl(object : CommunicationRightsApi {
            // Throws, so a test fails if sending fetches rights instead of taking them from the
            // reply.
            override suspend fun getPartnerProfileCommunicationRights(partnerChiffre: String) = error("not asked when sending")
        }, rightsMapper)
    )

    // Not reached when a message is added: only the DAO is.
    private val noDrafts = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(PreferenceStore::class.java)) { _, _, _ ->
        error("drafts are not touched when sending")
    } as PreferenceStore

    // Built as the graph's sendTextMessageUseCase(), with one listener joined.
    private val useCase = SendTextMessageUseCaseImpl(
        SendMessageRepository(
            PostMessageRemoteDataSource(object : PostMessageApi {
                override suspend fun sendTextMessage(request: TextMessageRequest): ApiResult<MessageResponseWrapper, ApiError> {
                    sent += request
                    return answer
                }
                // Only text messages are sent here; a smile would throw.
                override suspend fun sendSmileMessage(request: SmileMessageRequest) = error("unused")
            }),
            MessagesLocalDataSource(GetUserChiffreUseCase { "me" }, noDrafts, database.messagesDao),
            LegacyMessageMapper(),
            rightsMapper,
        ),
        setOf(object : OnMessageSentListener {
            // Records each listener call as partner and status.
            override fun onMessageSent(userId: String, status: ConversationStatus) { told += userId to status }
        }),
        StoreCommunicationRightsUseCaseImpl(rights),
    )

    @After
    fun closeDatabase() = database.close()

    /**
     * A successful reply carrying message m1 with the sent text, the given conversation state and
     * the given free-text right.
     */
    private fun accepted(state: String?, freetext: CommunicationRightResponseImpl?) = ApiResult.Success(
        MessageResponseWrapper(
            LegacyMessageResponse(
                messageHeader = MessageHeaderResponse(false, null, "m1", "TEXT", Date(1_000), MessageStatus.SENT, null),
                personalMessageBody = "See you at eight",
            ),
            CommunicationRightsResponseImpl(freetext = freetext),
            state,
        )
    )

    @Test
    fun anAcceptedReplyIsKeptTheListenersAreToldAndTheNewRightsStored() = runBlocking {
        // The free-text right comes back as not allowed, with a reason and a mitigation, so every
        // mapped field can be checked.
        answer = accepted("ONGOING", CommunicationRightResponseImpl(false, "FREETEXT_NOT_ALLOWED", "Upgrade", MitigationResponseImpl("PURCHASE_SUBSCRIPTION")))

        val result = useCase.sendTextMessage("anna", "See you at eight")

        // A reply is sent with an empty subject.
        assertEquals(listOf(TextMessageRequest(recipient = "anna", subject = "", personalMessageBody = "See you at eight")), sent)
        assertEquals(ConversationStatus.ONGOING, (result as SendMessageResult.Success).conversationStatus)
        assertEquals(listOf("anna" to ConversationStatus.ONGOING), told)
        val freetext = rights.getCommunicationRights("anna").freetextRight
        assertFalse(freetext.isAllowed)
        assertEquals(NotAllowedReasonCode.FREETEXT_NOT_ALLOWED, freetext.notAllowedReasonCode)
        assertEquals(FreeTextMitigation.PURCHASE_SUBSCRIPTION, freetext.freeTextMitigation)
        // The result's rights must equal what was stored for the partner.
        assertEquals(result.rights, rights.getCommunicationRights("anna"))
        // The message is stored under the partner's id with the server's message id.
        assertEquals(listOf("m1" to "See you at eight"), database.messagesDao.getMessages("anna").map { it.messageId to it.text })
    }

    @Test
    fun aConversationStateTheAppDoesNotKnowCountsAsARequest() = runBlocking {
        // A state the app has no status for, and no free-text right at all.
        answer = accepted("ARCHIVED", null)

        val result = useCase.sendTextMessage("anna", "See you at eight")

        assertEquals(ConversationStatus.REQUEST, (result as SendMessageResult.Success).conversationStatus)
        assertEquals(listOf("anna" to ConversationStatus.REQUEST), told)
    }

    @Test
    fun aFailedSendKeepsNothingTellsNoOneAndLeavesTheRights() = runBlocking {
        val offline = IOException("offline")
        answer = ApiResult.Failure.NetworkError(offline)

        assertEquals(SendMessageResult.Error.NetworkError(offline), useCase.sendTextMessage("anna", "See you"))
        assertEquals(emptyList<Pair<String, ConversationStatus>>(), told)
        // Default rights, meaning nothing was stored for the partner.
        assertEquals(CommunicationRights(), rights.getCommunicationRights("anna"))
        // Nothing is kept locally after a failed send.
        assertEquals(0, database.messagesDao.getMessages("anna").size)
    }
}
