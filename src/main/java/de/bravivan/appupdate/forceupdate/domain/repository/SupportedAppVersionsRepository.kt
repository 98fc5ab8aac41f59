/*
 * Suspending source of supported app versions that yields either Success with data or NoData.
 */
package de.bravivan.appupdate.forceupdate.domain.repository

import de.bravivan.appupdate.forceupdate.domain.model.SupportedAppVersionsResult

interface SupportedAppVersionsRepository {

    suspend fun getSupportedAppVersions(): SupportedAppVersionsResult
}
