/*
 * Fetches a SeldeTia profile for a user from the remote data source and turns the ApiResult into
 * the core Result type. A success goes through mapToResult, and a failure becomes Result.Error
 * carrying the failure's throwable.
 */
package app.partner.seldetia.data

import de.bravivan.core.models.Result
import de.bravivan.partner.seldetia.data.remote.SeldeTiaResponse
import de.bravivan.partner.seldetia.domain.model.SeldeTia
import app.network.result.ApiResult
import app.partner.seldetia.SeldeTiaRepository as SeldeTiaRemoteDataSource
import de.bravivan.core.domain.model.UserId

internal class SeldeTiaRepository(
    private val seldeTiaRemoteDataSource: SeldeTiaRemoteDataSource,
) {
    suspend fun getSeldeTia(userId: UserId): Result<SeldeTia> {
        // Only the raw value of the UserId reaches the remote call. Because the when is returned
        // as a value, it must cover every case, and here those are Success and Failure.
        return when (val result = seldeTiaRemoteDataSource.fetchSeldeTia(userId.value)) {
            is ApiResult.Success -> mapToResult(result.entity)
            is ApiResult.Failure -> de.bravivan.core.models.Result.Error(result.throwable)
        }
    }

    /**
     * A missing squared picture URL becomes an empty string, so SeldeTia always gets a
     * non-null value. All other fields are copied unchanged.
     */
    private fun mapToResult(response: SeldeTiaResponse): Result<SeldeTia> {
        // Nothing in this mapping returns an error, so a successful response always becomes
        // Success. Two fields are renamed here: online becomes isOnline and userUnlockedByMe
        // becomes isUnlockedByMe.
        return de.bravivan.core.models.Result.Success(
            SeldeTia(
                age = response.age,
                chiffre = response.chiffre,
                displayName = response.displayName,
                isOnline = response.online,
                lastLogin = response.lastLogin,
                isUnlockedByMe = response.userUnlockedByMe,
                squaredPictureURL = response.squaredPictureURL ?: "",
            ),
        )
    }
}
