/*
 * Returns true only when the repository returns data and AppVersionChecker rejects the current OS
 * or app version. A NoData result yields false, so the version counts as supported when no data is
 * available.
 */
package de.bravivan.appupdate.forceupdate.domain

import de.bravivan.appupdate.forceupdate.domain.model.SupportedAppVersionsResult
import de.bravivan.appupdate.forceupdate.domain.repository.SupportedAppVersionsRepository

class IsAppVersionNotSupportedUseCase(
    private val supportedAppVersionsRepository: SupportedAppVersionsRepository,
    private val appVersionChecker: AppVersionChecker
) {

    suspend operator fun invoke(): Boolean = when (
        val result =
            supportedAppVersionsRepository.getSupportedAppVersions()
    ) {
        is SupportedAppVersionsResult.NoData -> false
        is SupportedAppVersionsResult.Success -> !appVersionChecker.isCurrentAppVersionSupported(result.data)
    }
}
