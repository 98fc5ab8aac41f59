/*
 * Reads and writes the debug flag that forces a small screen ratio, passing both calls to local
 * storage.
 */
package app.di.data

import debug.DebugSmallScreenRatioStorage

class ForceSmallScreenRatioRepository(
    private val localDataSource: DebugSmallScreenRatioStorage
) {
    /**
     * Returns whatever the storage getter returns, without changing it.
     */
    fun observeForceSmallScreenRatio() = localDataSource.getForceSmallScreenRatio()

    suspend fun saveForceSmallScreenRatio(enabled: Boolean) {
        localDataSource.setForceSmallScreenRatio(enabled)
    }
}
