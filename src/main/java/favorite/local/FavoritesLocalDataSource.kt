/*
 * Declares local storage for favorites, where remote FavoriteResponse lists are written in and
 * domain Favorite lists are read back as a Flow.
 */
package favorite.local

import de.bravivan.aldarex.favorite.data.remote.model.FavoriteResponse
import de.bravivan.aldarex.favorite.domain.model.Favorite
import kotlinx.coroutines.flow.Flow

interface FavoritesLocalDataSource {
    suspend fun insertFavorites(favorites: List<FavoriteResponse>)
    suspend fun replaceFavorites(favorites: List<FavoriteResponse>)
    fun getFavorites(): Flow<List<Favorite>>
    suspend fun deleteByUserId(userId: String)
    suspend fun removeFavorite(userId: String)
}
