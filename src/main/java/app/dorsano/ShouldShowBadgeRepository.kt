/*
 * Thin repository that passes the badge flag's flow and setter straight to the local data source,
 * adding no logic of its own.
 */
package app.dorsano

import kotlinx.coroutines.flow.Flow

class ShouldShowBadgeRepository(
    private val localDataSource: ShouldShowBadgeLocalDataSource
) {

    fun getShouldShowBadgeFlow(): Flow<Boolean> =
        localDataSource.getShouldShowBadgeFlow()

    suspend fun setShouldShowBadge(shouldShow: Boolean) =
        localDataSource.setShouldShowBadge(shouldShow)
}
