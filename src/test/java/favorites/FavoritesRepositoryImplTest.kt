package favorites

import app.network.result.ApiResult
import de.bravivan.aldarex.core.data.model.HowWeMatchResponse
import de.bravivan.aldarex.favorite.data.remote.FavoritesApi
import de.bravivan.aldarex.favorite.data.remote.model.FavoriteResponse
import de.bravivan.aldarex.favorite.data.remote.model.FavoriteResponseWrapper
import de.bravivan.aldarex.favorite.data.remote.model.FavoritesListResponseWrapper
import de.bravivan.aldarex.favorite.domain.model.Favorite
import de.bravivan.network.common.models.ApiError
import favorite.local.FavoritesLocalDataSource
import favorites2.FavoritesRemoteDataSource
import java.io.IOException
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

/** The favourites list: a new favourite reloads the first page, removals and unlocks drop the stored entry. */
class FavoritesRepositoryImplTest {

    private val anna = FavoriteResponse("c1", "Anna", 30, "FEMALE", visited = false, newEntry = true, howWeMatch = HowWeMatchResponse(90, approximated = null),
        online = false, isFavorite = true, backgroundId = 1, userUnlockedByMe = false)
    /**
     * One test swaps this for a failure before calling.
     */
    private var answer: ApiResult<FavoritesListResponseWrapper, ApiError> = ApiResult.Success(FavoritesListResponseWrapper(listOf(anna)))
    private val requests = mutableListOf<Pair<Int, Int>>()
    private val local = mutableListOf<String>()
    private val repository = FavoritesRepositoryImpl(
        FavoritesRemoteDataSource(object : FavoritesApi {
            // Every call is recorded as offset and amount, whatever the answer.
            override suspend fun getFavorites(offset: Int, amount: Int) = answer.also { requests += offset to amount }
            // None of the paths tested here ask for a single favourite; a call would fail the
            // test.
            override suspend fun getFavorite(chiffre: String): ApiResult<FavoriteResponseWrapper, ApiError> = error("unused")
        }),
        object : FavoritesLocalDataSource {
            override suspend fun insertFavorites(favorites: List<FavoriteResponse>) { local += "insert ${favorites.map { it.chiffre }}" }
            override suspend fun replaceFavorites(favorites: List<FavoriteResponse>) { local += "replace ${favorites.map { it.chiffre }}" }
            override fun getFavorites() = emptyFlow<List<Favorite>>()
            override suspend fun deleteByUserId(userId: String) { local += "delete $userId" }
            override suspend fun removeFavorite(userId: String) { local += "remove $userId" }
        }
    )

    @Test
    fun aNewFavouriteReloadsTheFirstPageAndReplacesTheStoredList() = runBlocking {
        repository.onFavoriteAdded("c1")

        // A new favourite asks only for the first page: offset 0, 20 entries.
        assertEquals(listOf(0 to 20), requests)
        // Replace, not insert, so the stored list becomes exactly that first page.
        assertEquals(listOf("replace [c1]"), local)
    }

    @Test
    fun aFailedReloadKeepsTheStoredList() = runBlocking {
        answer = ApiResult.Failure.NetworkError(IOException("offline"))
        repository.onFavoriteAdded("c1")

        // A failed reload writes nothing, so the stored list stays as it was.
        assertEquals(emptyList<String>(), local)
    }

    @Test
    fun laterPagesStartAtTheirTokenAndRemovalsOrUnlocksDropTheEntry() = runBlocking {
        // The page token 40 becomes offset 40, with the same page size of 20.
        repository.fetchPage(40L)
        repository.onPartnerRemoved("c2")
        repository.onFavoriteRemoved("c3")
        repository.onProfileUnlocked("c4")

        assertEquals(listOf(40 to 20), requests)
        // Partner removals and unlocks delete by user id, a removed favourite goes through
        // removeFavorite, and none of them asks the server.
        assertEquals(listOf("delete c2", "remove c3", "delete c4"), local)
    }
}
