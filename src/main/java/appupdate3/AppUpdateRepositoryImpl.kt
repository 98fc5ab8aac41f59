/*
 * Answers update queries by first asking a gating strategy whether to check at all, then querying
 * the remote source, and storing the current time under "lastCheck" after each successful query.
 * Both a declined check and a remote error come back as NoUpdateAvailable, so callers cannot tell
 * the two apart.
 */
package appupdate3

import app.preferences.PreferenceStore
import app.time2.TimeSource
import de.bravivan.appupdate.core.domain.AppUpdateRemoteDataSource
import de.bravivan.appupdate.core.domain.AppUpdateRepository
import de.bravivan.appupdate.forceupdate.domain.ShouldCheckForAppUpdateStrategy
import de.bravivan.contract.appupdate.core.domain.model.UpdateResult
import de.bravivan.core.models.Result

internal class AppUpdateRepositoryImpl(
    private val appUpdateRemoteDataSourceRemote: AppUpdateRemoteDataSource,
    private val localStorage: PreferenceStore,
    private val shouldCheckForAppUpdateStrategy: ShouldCheckForAppUpdateStrategy,
    private val timeProvider: TimeSource
) : AppUpdateRepository {

    override suspend fun getUpdateInformation(
        versionCode: String,
        os: String,
        country: String
    ): UpdateResult {
        // When the strategy declines, the remote source is not called and no timestamp is written.
        if (!shouldCheckForAppUpdateStrategy.invoke())
            return UpdateResult.NoUpdateAvailable

        val result = appUpdateRemoteDataSourceRemote.getAppUpdateInformation(versionCode, os, country)

        return when (result) {
            is Result.Success -> {
                // The time is saved only on Success, so an Error leaves any earlier "lastCheck"
                // value as it was.
                saveLastCheckTime()
                result.data
            }
            is Result.Error -> UpdateResult.NoUpdateAvailable
        }
    }

    private suspend fun saveLastCheckTime() {
        localStorage.setLong("lastCheck", timeProvider.getCurrentMillis())
    }

}
