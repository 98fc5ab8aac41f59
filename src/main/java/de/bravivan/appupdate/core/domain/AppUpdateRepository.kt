/*
 * Suspending contract that gives update information for three version and platform strings,
 * returned directly rather than wrapped in Result.
 */
package de.bravivan.appupdate.core.domain

import de.bravivan.contract.appupdate.core.domain.model.UpdateResult

interface AppUpdateRepository {
    suspend fun getUpdateInformation(osVersion: String, appVersion: String, platform: String): UpdateResult
}
