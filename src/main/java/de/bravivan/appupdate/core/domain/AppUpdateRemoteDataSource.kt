/*
 * Suspending contract that fetches update information for an OS version, app version and platform,
 * wrapped in Result.
 */
package de.bravivan.appupdate.core.domain

import de.bravivan.contract.appupdate.core.domain.model.UpdateResult
import de.bravivan.core.models.Result

interface AppUpdateRemoteDataSource {
    suspend fun getAppUpdateInformation(osVersion: String, appVersion: String, platform: String): Result<UpdateResult>
}
