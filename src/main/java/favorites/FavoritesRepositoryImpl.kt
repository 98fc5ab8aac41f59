/*
 * Keeps a local favorites store in step with a remote paged source and with app events. Paging
 * fetches remote pages of PAGING_SIZE, exposes the local store as the source of truth, and writes
 * each response as either a replacement or an append. Favorite, profile-unlock and partner-removal
 * callbacks edit that same store, so sourceOfTruth readers see those changes without a new fetch.
 */
package favorites

import de.bravivan.contract.paging.domain.PagingSource
import de.bravivan.contract.profileunlock.domain.usecase.NotifyFavoriteRepositoryOnProfileUnlock
import de.bravivan.contract.removepartner.domain.OnPartnerRemovedListener
import de.bravivan.core.models.Result
import de.bravivan.partner.favorite.domain.OnFavoriteStateChangedListener
import de.bravivan.aldarex.favorite.data.remote.model.FavoritesPageResponse
import de.bravivan.aldarex.favorite.domain.model.Favorite
import favorite.local.FavoritesLocalDataSource
import favorites2.FavoritesRemoteDataSource

internal class FavoritesRepositoryImpl(
    private val remoteDataSource: FavoritesRemoteDataSource,
    private val localDataSource: FavoritesLocalDataSource,
) : OnFavoriteStateChangedListener, OnPartnerRemovedListener, NotifyFavoriteRepositoryOnProfileUnlock,
    PagingSource<FavoritesPageResponse, Favorite> {
    /**
     * The token is narrowed to Int, and a null token is sent as 0, so an initial load and page 0
     * ask for the same page.
     */
    override suspend fun fetchPage(pageToken: Long?) =
        remoteDataSource.getPartnersPage(pageToken?.toInt() ?: 0, PAGING_SIZE)

    override fun sourceOfTruth() = localDataSource.getFavorites()

    override suspend fun clearAndSave(response: FavoritesPageResponse) = localDataSource.replaceFavorites(response.favorites)

    override suspend fun savePage(response: FavoritesPageResponse) = localDataSource.insertFavorites(response.favorites)

    override suspend fun onFavoriteAdded(userId: String) {
        // Reload the first page so the stored favorites include the new one
        val result = fetchPage(0)
        // On any non-success result the local favorites stay as they were, and only the first page
        // goes to clearAndSave.
        if (result is Result.Success) {
            clearAndSave(result.data)
        }
    }

    override suspend fun onFavoriteRemoved(userId: String) {
        localDataSource.removeFavorite(userId)
    }

    /**
     * Unlock and partner removal both delete by user id, while a removed favorite goes through
     * removeFavorite instead.
     */
    override suspend fun onProfileUnlocked(userId: String) {
        localDataSource.deleteByUserId(userId)
    }

    override suspend fun onPartnerRemoved(userId: String) {
        localDataSource.deleteByUserId(userId)
    }

    companion object {
        private const val PAGING_SIZE = 20
    }
}
