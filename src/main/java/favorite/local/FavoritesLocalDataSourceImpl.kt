/*
 * Implements the local favorites source on top of FavoriteDao. It maps FavoriteResponse to
 * FavoriteEntity on writes and FavoriteEntity to Favorite on reads. Through Resettable, it can
 * also wipe the table on the injected coroutine scope.
 */
package favorite.local

import app.mapping.Mapper
import de.bravivan.aldarex.favorite.data.local.model.FavoriteEntity
import de.bravivan.aldarex.favorite.data.remote.model.FavoriteResponse
import de.bravivan.aldarex.favorite.domain.model.Favorite
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import reset.Resettable

class FavoritesLocalDataSourceImpl(
    private val coroutineScope: CoroutineScope,
    private val dao: FavoriteDao,
    private val favoriteResponseToFavoriteEntityMapper: Mapper<FavoriteResponse, FavoriteEntity>,
    private val favoriteEntityToFavoriteMapper: Mapper<FavoriteEntity, Favorite>,
) : FavoritesLocalDataSource,
    Resettable {

    override suspend fun insertFavorites(favorites: List<FavoriteResponse>) =
        favorites.map { favoriteResponseToFavoriteEntityMapper.map(it) }.let { dao.insertAll(it) }

    /**
     * Unlike insertFavorites, rows missing from the new list are dropped, because replaceAll
     * clears the table first.
     */
    override suspend fun replaceFavorites(favorites: List<FavoriteResponse>) =
        favorites.map { favoriteResponseToFavoriteEntityMapper.map(it) }.let { dao.replaceAll(it) }

    /**
     * Each list the DAO Flow emits is mapped element by element, so subscribers get a new domain
     * list whenever the query re-emits.
     */
    override fun getFavorites(): Flow<List<Favorite>> =
        dao.getAll().map { favorites -> favorites.map { favoriteEntityToFavoriteMapper.map(it) } }

    override suspend fun deleteByUserId(userId: String) = dao.deleteByUserId(userId)

    override suspend fun removeFavorite(userId: String) = dao.removeFavorite(userId)

    /**
     * reset is not a suspend function, so the clear is launched on coroutineScope and may still be
     * running when reset returns.
     */
    override fun reset() {
        coroutineScope.launch {
            dao.clearAll()
        }
    }
}
