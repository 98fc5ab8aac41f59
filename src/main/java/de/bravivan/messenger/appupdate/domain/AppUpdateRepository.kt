/*
 * Domain contract that fetches update information for an OS version, app version and platform.
 */
package de.bravivan.messenger.appupdate.domain

import de.bravivan.messenger.appupdate.domain.model.UpdateResult

interface AppUpdateRepository {
    suspend fun getUpdateInformation(osVersion: String, appVersion: String, platform: String): UpdateResult
}
