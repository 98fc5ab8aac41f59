package de.bravivan.removepartner.domain

import android.app.Application
import androidx.room.Room
import app.communication.rights2.CommunicationRightsDomainMapper
import app.communication.rights2.FavoriteRightStatusDomainMapper
import app.communication.rights2.FreeTextMitigationDomainMapper
import app.communication.rights2.IceBreakerRightStatusDomainMapper
import app.communication.rights2.PictureReleaseRightStatusDomainMapper
import app.consent.EntityToMessageMapper
import app.consent.MessageResponseMapper
import app.core.time.ProviderSingletonFactory
import app.factories.ChatListLocalDataSource
import app.factories.ChatListRefreshStoreImpl
import app.factory.model.ChatListRepositoryImpl
import app.factory.model.ChatResponseToEntityMapper
import app.factory.model.ChatWithContactMapper
import app.factory.model.ContactEntityToDomainMapper
import app.inject.messaging.GetMessagesRemoteDataSource
import app.network.result.ApiResult
import app.preferences.PreferenceStore
import app.providers.chats.ChatListRemoteDataSource
import chatlist2.ChatListPartnerRemovedModule
import chiffre.MessagesLocalDataSource
import crash.reporting.Logger
import de.bravivan.app.caching.data.local.CachingDatabase
import de.bravivan.chats.data.local.model.ChatEntity
import de.bravivan.chats.data.local.model.ContactEntity
import de.bravivan.communication.messaging.data.local.model.MessageEntity
import de.bravivan.communication.rights.domain.mapper.NotAllowedReasonCodeDomainMapperImpl
import de.bravivan.contacts.data.ContactsRepositoryImpl
import de.bravivan.contacts.data.remote.api.ContactsApi
import de.bravivan.contacts.data.remote.model.ContactListResponse
import de.bravivan.contacts.data.remote.model.ContactResponse
import de.bravivan.contacts.data.remote.model.ContactStatusResponse
import de.bravivan.contacts.data.remote.model.ContactWrapperResponse
import de.bravivan.contacts.domain.model.ObserveContactResult
import de.bravivan.core.models.Result
import de.bravivan.messaging.base.domain.MessagingOnPartnerRemovedListener
import de.bravivan.network.common.models.ApiError
import de.bravivan.notification.contract.domain.usecase.DeleteNotificationsByTagUseCase
import de.bravivan.removepartner.data.remote.RemovePartnerApi
import java.lang.reflect.Proxy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import messaging.data.repository.MessagesRepositoryImpl
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import removepartner.data.RemovePartnerRepositoryImpl
import removepartner2.RemovePartnerRepositoryFactory
import aldarex.factory.VisitorListUserSettingsLocalDataSource
import aldarex.factory.VisitorsLocalDataSource
import app.di.providers.VisitorEntityToVisitorMapper
import app.di.providers.VisitorResponseToEntityMapper
import app.provider.FavoriteEntityMapper
import app.provider.FavoriteResponseToEntityMapper
import app.visitors.VisitorListModule
import de.bravivan.aldarex.favorite.data.local.model.FavoriteEntity
import de.bravivan.aldarex.visitor.data.local.model.VisitorEntity
import de.bravivan.matchrequest.incoming.data.IncomingMatchRequestListRepositoryImpl
import de.bravivan.matchrequest.incoming.data.model.IncomingMatchRequestResponse
import de.bravivan.matchrequest.incoming.data.model.IncomingMatchRequestResponseItem
import de.bravivan.matchrequest.incoming.domain.listeners.IncomingMatchRequestOnPartnerRemovedListener
import de.bravivan.matchrequest.incoming.domain.usecase.FlagIncomingMatchRequestForRemovalUseCaseImpl
import de.bravivan.matchrequest.outgoing.domain.usecase.OutgoingMatchRequestOnPartnerRemovedListener
import favorite.local.FavoritesLocalDataSourceImpl
import favorites.FavoritesRepositoryImpl
import partnerlist.visitor.VisitorsRepositoryImpl
import java.util.Date

/**
 * Removing a partner reaches the listeners the graph gives the use case: the chat list, the contacts, the messages,
 * the incoming match requests, the favorites and the visitors.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, sdk = [35])
class RemovePartnerUseCaseTest {

    /**
     * In memory, so every test starts empty. Main-thread queries are allowed because runBlocking
     * runs the DAOs on the test thread.
     */
    private val database = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), CachingDatabase::class.java)
        .allowMainThreadQueries().build()
    /**
     * SupervisorJob keeps one failing child from cancelling the others in this scope.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
    /**
     * Discards everything. Nothing in these tests checks what gets logged.
     */
    private val logger = object : Logger {
        override fun init(key: String) = Unit
        override fun logException(throwable: Throwable) = Unit
        override fun setUserIdentifier(identifier: String) = Unit
        override fun logMessage(message: String) = Unit
    }

    @After
    fun tearDown() {
        // The scope is cancelled first, so no data source's coroutine writes to the database after
        // it closes.
        scope.cancel()
        database.close()
    }

    /** An API of the server that this path never calls. */
    private inline fun <reified T> unused(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ -> error("unexpected call ${method.name}") } as T

    private val contacts = ContactsRepositoryImpl(object : ContactsApi {
        // Answers every chiffre as an active contact, so the cache reports Available before
        // removal.
        override suspend fun getContact(chiffre: String): ApiResult<ContactWrapperResponse, ApiError> = ApiResult.Success(ContactWrapperResponse(
            ContactResponse(chiffre, "Anna", 31, ContactStatusResponse.ACTIVE, null, null, null, 0, false, false, null, false, null, true)
        ))
        // Removal must never reach these calls.
        override suspend fun getContacts(offset: Int, amount: Int): ApiResult<ContactListResponse, ApiError> = error("unused")
        override suspend fun getBiDirectionalContacts(offset: Int, amount: Int): ApiResult<ContactListResponse, ApiError> = error("unused")
        override suspend fun deleteContact(chiffre: String, deleteMessages: Boolean): ApiResult<Unit, ApiError> = error("unused")
    })

    /**
     * Fields, not locals, so the tests can seed these repositories and read them back after
     * removal.
     */
    private val incoming = IncomingMatchRequestListRepositoryImpl(
        unused(), MessageResponseMapper(), EntityToMessageMapper(FreeTextMitigationDomainMapper(logger))
    )
    private val favorites = FavoritesRepositoryImpl(
        favorites2.FavoritesRemoteDataSource(unused()),
        FavoritesLocalDataSourceImpl(scope, database.favoriteDao, FavoriteResponseToEntityMapper(), FavoriteEntityMapper())
    )
    private val visitors = VisitorListModule.provideMitigationMapper(logger).let { mitigation ->
        VisitorsRepositoryImpl(
            app.aldarex.visitors.VisitorsPageRemoteDataSource(unused()),
            VisitorListUserSettingsLocalDataSource(scope, unused()),
            VisitorListModule.provideVisitorListStore(scope, unused(), mitigation),
            VisitorsLocalDataSource(scope, database.visitorLocalDataSource, VisitorResponseToEntityMapper(), VisitorEntityToVisitorMapper()),
            VisitorListModule.providePermissionMapper(mitigation)
        )
    }

    // Built as the graph's remove-partner dialog component builds it.
    private fun useCase(): RemovePartnerUseCase {
        // One time source is shared by the repository and both mappers, so they all read the same
        // clock.
        val timeSource = ProviderSingletonFactory.newInstance()
        val chatList = ChatListRepositoryImpl(
            ChatListRemoteDataSource(unused()),
            ChatListLocalDataSource(database.profileDao, scope, ChatListRefreshStoreImpl()),
            ChatResponseToEntityMapper(timeSource),
            ChatWithContactMapper(ContactEntityToDomainMapper(timeSource)),
            timeSource
        )
        val messages = MessagesRepositoryImpl(
            MessagesLocalDataSource({ "me" }, unused<PreferenceStore>(), database.messagesDao),
            GetMessagesRemoteDataSource(unused()),
            MessageResponseMapper(),
            CommunicationRightsDomainMapper(
                FreeTextMitigationDomainMapper(logger), NotAllowedReasonCodeDomainMapperImpl(), FavoriteRightStatusDomainMapper(),
                IceBreakerRightStatusDomainMapper(), PictureReleaseRightStatusDomainMapper()
            ),
            EntityToMessageMapper(FreeTextMitigationDomainMapper(logger))
        )
        // Built through the use case's factory, with the listener set passed in the way the dialog
        // component does.
        return RemovePartnerUseCase_Factory.newInstance(
            RemovePartnerRepositoryImpl(RemovePartnerRepositoryFactory.newRepository(object : RemovePartnerApi {
                // The server always accepts the removal, so the result depends only on the
                // repository and the listeners.
                override suspend fun removePartner(chiffre: String): ApiResult<Unit, ApiError> = ApiResult.Success(Unit)
            })),
            setOf(
                ChatListPartnerRemovedModule.providePartnerRemovedListener(chatList),
                contacts,
                MessagingOnPartnerRemovedListener(messages),
                app.providers.brivetro.SnapshotListRepositoryImpl(app.brivetro.SnapshotListRemoteDataSource(unused()), logger),
                IncomingMatchRequestOnPartnerRemovedListener(FlagIncomingMatchRequestForRemovalUseCaseImpl(incoming)),
                OutgoingMatchRequestOnPartnerRemovedListener(
                    matchrequest.outgoing.repository.OutgoingMatchRequestRepositoryImpl(
                        app.matchrequest.outgoing.OutgoingMatchRequestRemoteDataSource(unused()),
                        outgoing.matchrequest.local.OutgoingMatchRequestLocalDataSource(database.outgoingMatchRequestDao, scope)
                    )
                ),
                favorites,
                visitors
            ),
            object : DeleteNotificationsByTagUseCase { override fun invoke(tag: String) = Unit }
        )
    }

    /**
     * Minimal rows: only the id differs between partners. The other fields just have to be valid.
     */
    private fun chat(id: String) = ChatEntity(id, 1L, false, "Hi", 0, null, null)
    private fun contact(id: String) = ContactEntity(id, "Name $id", "ACTIVE", null, 0L, null, false, false, null, true)
    private fun message(partner: String) =
        MessageEntity(partner, "m-$partner", partner, true, 1L, "FREE_TEXT", null, "Hi", false, null, null, false, 0, null, null, null, null)

    @Test
    fun theRemovedPartnerLeavesTheChatListTheContactsAndTheMessages() = runBlocking {
        // Two partners are stored, so the test shows that only c1 leaves and c2 stays.
        database.profileDao.upsertAll(listOf(chat("c1"), chat("c2")), listOf(contact("c1"), contact("c2")))
        database.messagesDao.insertMessages(listOf(message("c1"), message("c2")))
        // Caching c1 first is what makes the Unavailable check below meaningful.
        assertTrue(contacts.getOrPutContactsCache("c1").first() is ObserveContactResult.Available)

        assertEquals(Result.Success(Unit), useCase()("c1"))

        assertEquals(listOf("c2"), database.profileDao.observeChatsWithContacts().first().map { it.chat.contactId })
        // Both partners are read back, so a message of c1 that survived would show up in the list.
        assertEquals(listOf("c2"), (database.messagesDao.getMessages("c1") + database.messagesDao.getMessages("c2")).map { it.partnerChiffre })
        // c1 is Unavailable even though getContact would still answer, so removal must mark the
        // cache itself.
        assertEquals(ObserveContactResult.Unavailable, contacts.getOrPutContactsCache("c1").first())
    }

    @Test
    fun theRemovedPartnerLeavesTheIncomingMatchRequestsTheFavoritesAndTheVisitors() = runBlocking {
        // Saved through the repository, so the entries take the same path a server answer would.
        incoming.clearAndSave(IncomingMatchRequestResponse(listOf("c1", "c2").map {
            IncomingMatchRequestResponseItem(it, "Name $it", 30, null, null, Date(1L), emptyList(), false)
        }, canLoadMore = false))
        database.favoriteDao.insertAll(listOf("c1", "c2").map {
            FavoriteEntity(it, "Name $it", 30, "F", "", false, false, 0, "", false, "", true, 0, false, "", null)
        })
        database.visitorLocalDataSource.insertAll(listOf("c1", "c2").map {
            VisitorEntity(it, "Name $it", 30, "F", "", false, false, 0, "", false, "", false, 0, false, "", null, null)
        })

        // A fresh use case per test, built over the same database and repositories that were
        // seeded.
        assertEquals(Result.Success(Unit), useCase()("c1"))

        assertEquals(listOf("c2"), incoming.sourceOfTruth().first().map { it.chiffre })
        assertEquals(listOf("c2"), favorites.sourceOfTruth().first().map { it.userId })
        assertEquals(listOf("c2"), visitors.sourceOfTruth().first().map { it.userId })
    }
}
