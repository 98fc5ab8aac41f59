package ownerlocation

import app.billing.factory.OwnerLocationCache
import app.network.result.ApiResult
import app.ownerlocation.remote.OwnerLocationRemoteDataSource
import app.providers3.OwnerLocationResponseMapper
import app.providers3.OwnerLocationToResponseMapper
import de.bravivan.contract.ownerlocation.domain.model.OwnerLocation
import de.bravivan.core.models.Result
import de.bravivan.network.common.models.ApiError
import de.bravivan.ownerlocation.data.api.OwnerLocationApi
import de.bravivan.ownerlocation.data.model.OwnerLocationResponse
import de.bravivan.ownerlocation.data.model.OwnerLocationWrapperResponse
import java.io.IOException
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/** The owner's location: fetched once and cached, a failed fetch retried; the temporary choice kept apart. */
class OwnerLocationRepositoryImplTest {

    /**
     * Answers are served in order; a call with none left throws, so an unexpected fetch fails the
     * test.
     */
    private val answers = ArrayDeque<ApiResult<OwnerLocationWrapperResponse, ApiError>>()
    private var calls = 0
    private val api = object : OwnerLocationApi {
        override suspend fun getOwnerLocation(): ApiResult<OwnerLocationWrapperResponse, ApiError> {
            calls++
            return answers.removeFirst()
        }
    }
    private val cache = OwnerLocationCache()

    // built as the graph builds it
    private val repository = OwnerLocationRepositoryImpl(
        OwnerLocationRemoteDataSource(api, OwnerLocationResponseMapper()),
        cache,
        OwnerLocationResponseMapper(),
        OwnerLocationToResponseMapper()
    )

    /**
     * Only the country varies; the other two fields are always "en" and "CA".
     */
    private fun served(country: String) =
        ApiResult.Success(OwnerLocationWrapperResponse(OwnerLocationResponse(country, "en", "CA")))

    @Test
    fun theLocationIsFetchedOnceThenReadFromTheCache() = runBlocking {
        answers += served("US")

        assertEquals(Result.Success(OwnerLocation("US", "en", "CA")), repository.getOwnerLocation())
        assertEquals(Result.Success(OwnerLocation("US", "en", "CA")), repository.getOwnerLocation())
        // The second call is answered from the cache without reaching the API.
        assertEquals(1, calls)
    }

    @Test
    fun aFailedFetchIsReturnedAndNotCachedSoTheNextCallAsksAgain() = runBlocking {
        val offline = IOException("offline")
        answers += ApiResult.Failure.NetworkError(offline)
        answers += served("DE")

        // The same exception comes back inside the error, and since nothing was cached the next
        // call fetches again.
        assertEquals(Result.Error(offline), repository.getOwnerLocation())
        assertEquals(Result.Success(OwnerLocation("DE", "en", "CA")), repository.getOwnerLocation())
        assertEquals(2, calls)
    }

    @Test
    fun theTemporaryChoiceIsKeptApartFromTheOwnersLocationUntilCleared() = runBlocking {
        assertNull(repository.getTemporaryOwnerLocation())
        repository.storeTemporaryOwnerLocation("AT", "de")
        // The temporary choice has an empty third field, and fetching the owner's location leaves
        // it as stored.
        assertEquals(OwnerLocation("AT", "de", ""), repository.getTemporaryOwnerLocation())

        answers += served("US")
        assertEquals(Result.Success(OwnerLocation("US", "en", "CA")), repository.getOwnerLocation())
        assertEquals(OwnerLocation("AT", "de", ""), repository.getTemporaryOwnerLocation())

        repository.clearTemporaryOwnerLocation()
        assertNull(repository.getTemporaryOwnerLocation())
        // Clearing it keeps the cached location; no answer is queued, so a refetch here would
        // throw.
        assertEquals(Result.Success(OwnerLocation("US", "en", "CA")), repository.getOwnerLocation())
    }
}
