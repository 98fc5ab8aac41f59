/*
 * Serves outgoing match requests from a remote source and a local store. As a PagingSource,
 * fetchPage loads a page by key from the remote source, and the two save methods write a response
 * of that shape to the local store after mapping each item to an entity. Readers observe only the
 * local store through sourceOfTruth, and removals touch only that store.
 */
package matchrequest.outgoing.repository

import app.matchrequest.outgoing.OutgoingMatchRequestRemoteDataSource
import de.bravivan.contract.paging.domain.PagingSource
import de.bravivan.matchrequest.outgoing.data.model.OutgoingMatchRequestEntity
import de.bravivan.matchrequest.outgoing.data.model.OutgoingMatchRequestResponse
import de.bravivan.matchrequest.outgoing.data.model.OutgoingMatchRequestResponseItem
import de.bravivan.matchrequest.outgoing.domain.OutgoingMatchRequestRepository
import de.bravivan.matchrequest.outgoing.domain.model.OutgoingMatchRequest
import kotlinx.coroutines.flow.Flow
import outgoing.matchrequest.local.OutgoingMatchRequestLocalDataSource

class OutgoingMatchRequestRepositoryImpl(
    private val remoteDataSource: OutgoingMatchRequestRemoteDataSource,
    private val localDataSource: OutgoingMatchRequestLocalDataSource
) : OutgoingMatchRequestRepository, PagingSource<OutgoingMatchRequestResponse, OutgoingMatchRequest> {

    /**
     * Maps every item in matchRequests, so an empty response yields an empty list, which
     * clearAndSave passes on to replaceRequests.
     */
    private fun OutgoingMatchRequestResponse.toEntities(): List<OutgoingMatchRequestEntity> =
        matchRequests.map { it.toEntity() }

    /**
     * Renames previewPictureURL to previewPictureUrl and keeps only lastMessageDateTime.time, so
     * the entity stores a plain timestamp.
     */
    private fun OutgoingMatchRequestResponseItem.toEntity() = OutgoingMatchRequestEntity(
        chiffre = chiffre,
        displayName = displayName,
        age = age,
        fallbackGradientId = fallbackGradientId,
        previewPictureUrl = previewPictureURL,
        lastMessageTimestamp = lastMessageDateTime.time,
        userUnlockedByMe = userUnlockedByMe
    )

    /**
     * A refresh: replaceRequests clears the stored requests first, so withdrawn ones disappear.
     */
    override suspend fun clearAndSave(response: OutgoingMatchRequestResponse) {
        localDataSource.replaceRequests(response.toEntities())
    }

    /**
     * A next page is added with insertRequests; a request stored already is replaced rather than
     * duplicated.
     */
    override suspend fun savePage(response: OutgoingMatchRequestResponse) {
        localDataSource.insertRequests(response.toEntities())
    }

    /**
     * The key, including null, is forwarded unchanged to the remote source.
     */
    override suspend fun fetchPage(key: Long?) = remoteDataSource.getOutgoingMatchRequests(key)

    /**
     * Deletes only the local row, and no remote call is made here.
     */
    override suspend fun remove(chiffre: String) {
        localDataSource.deleteByChiffre(chiffre)
    }

    override suspend fun removeAll() = localDataSource.reset()

    /**
     * Emits from the local store, so saved pages and removals reach observers through this flow.
     */
    override fun sourceOfTruth(): Flow<List<OutgoingMatchRequest>> = localDataSource.getRequests()
}
