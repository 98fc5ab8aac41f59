package de.bravivan.matchrequest.incoming.data

import app.consent.EntityToMessageMapper
import app.consent.MessageResponseMapper
import app.network.result.ApiResult
import de.bravivan.contract.paging.domain.PagingSource
import de.bravivan.contract.profileunlock.domain.usecase.NotifyIncomingMatchRequestRepositoryOnProfileUnlock
import de.bravivan.core.models.Result
import de.bravivan.matchrequest.incoming.data.model.IncomingMatchRequestResponse
import de.bravivan.matchrequest.incoming.data.model.IncomingMatchRequestResponseItem
import de.bravivan.matchrequest.incoming.data.remote.IncomingMatchRequestApi
import de.bravivan.matchrequest.incoming.domain.model.IncomingMatchRequest
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

/**
 * Pages the incoming match requests (the Pager of the incoming list reads sourceOfTruth) and keeps
 * the loaded requests for the life of this object. A profile unlock marks that partner's request
 * as unlocked, so the list shows it without a reload.
 */
class IncomingMatchRequestListRepositoryImpl(
    private val api: IncomingMatchRequestApi,
    private val messageResponseMapper: MessageResponseMapper,
    private val entityToMessageMapper: EntityToMessageMapper,
) : PagingSource<IncomingMatchRequestResponse, IncomingMatchRequest>,
    NotifyIncomingMatchRequestRepositoryOnProfileUnlock {

    /**
     * Starts empty, so the list shows nothing until a page is stored.
     */
    private val requests = MutableStateFlow<List<IncomingMatchRequest>>(emptyList())

    /**
     * A null key requests the first page; the key is the timestamp of the last loaded request.
     */
    override suspend fun fetchPage(pageKey: Long?): Result<IncomingMatchRequestResponse> =
        when (val response = api.getIncomingMatchRequests(pageKey, PAGE_SIZE)) {
            is ApiResult.Success -> Result.Success(response.entity)
            is ApiResult.Failure.ErrorWithPayload -> Result.Error(response.errorEntity)
            is ApiResult.Failure -> Result.Error(response.throwable)
        }

    /**
     * Adds the page's requests; a request already loaded is replaced by its newer copy.
     */
    override suspend fun savePage(page: IncomingMatchRequestResponse) {
        val loaded = page.toIncomingMatchRequests()
        // A set, so checking each stored request does not scan the whole page.
        val chiffres = loaded.map { it.chiffre }.toSet()
        // Example: stored A, B plus page B', C gives A, B', C; newer copies move to the page's
        // position.
        requests.update { stored -> stored.filterNot { it.chiffre in chiffres } + loaded }
    }

    override suspend fun clearAndSave(page: IncomingMatchRequestResponse) {
        // Replaces all stored requests and drops any that are not in this page.
        requests.value = page.toIncomingMatchRequests()
    }

    override fun sourceOfTruth(): Flow<List<IncomingMatchRequest>> = requests

    override suspend fun onProfileUnlocked(chiffre: String) {
        // Only the matching request is copied; an unknown chiffre changes nothing.
        requests.update { stored ->
            stored.map { if (it.chiffre == chiffre) it.copy(userUnlockedByMe = true) else it }
        }
    }

    /**
     * Drops the given partner's request from the loaded requests, so the list no longer shows it.
     */
    suspend fun removeMatchRequest(chiffre: String) {
        // An unknown chiffre leaves the list as it is.
        requests.update { stored -> stored.filterNot { it.chiffre == chiffre } }
    }

    private fun IncomingMatchRequestResponse.toIncomingMatchRequests() = matchRequests.map { it.toIncomingMatchRequest() }

    /**
     * The contact time becomes the paging timestamp; messages the server left out (null) are
     * skipped.
     */
    private fun IncomingMatchRequestResponseItem.toIncomingMatchRequest() = IncomingMatchRequest(
        chiffre = chiffre,
        displayName = displayName,
        age = age,
        occupation = occupation,
        previewPictureURL = previewPictureURL,
        userUnlockedByMe = userUnlockedByMe,
        online = online,
        messages = messages.filterNotNull().map {
            // Each message is mapped together with the chiffre of its request.
            entityToMessageMapper.toMessage(messageResponseMapper.toEntity(it, chiffre))
        },
        fallbackGradientId = fallbackGradientId,
        timestamp = contactDateTime.time,
    )

    private companion object {
        // The number of requests asked for per page.
        const val PAGE_SIZE = 20
    }
}
