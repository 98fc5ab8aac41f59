package favorites2

import app.network.result.ApiResult
import de.bravivan.aldarex.favorite.data.remote.FavoritesApi
import de.bravivan.aldarex.favorite.data.remote.model.FavoritesPageResponse
import de.bravivan.core.models.Result

/**
 * Loads one page of the user's favorites; [offset] and [amount] go to the API unchanged, and only
 * the favorites list is copied into the page response.
 */
class FavoritesRemoteDataSource(
    private val favoritesApi: FavoritesApi,
) {
    /**
     * Branches are tested in order. ErrorWithPayload keeps its error entity only while it stays
     * above the general Failure branch, which maps to the throwable instead.
     */
    suspend fun getPartnersPage(offset: Int, amount: Int): Result<FavoritesPageResponse> =
        when (val result = favoritesApi.getFavorites(offset, amount)) {
            is ApiResult.Success -> Result.Success(
                FavoritesPageResponse(
                    favorites = result.entity.favorites,
                ),
            )
            is ApiResult.Failure.ErrorWithPayload -> Result.Error(result.errorEntity)
            is ApiResult.Failure -> Result.Error(result.throwable)
        }
}
