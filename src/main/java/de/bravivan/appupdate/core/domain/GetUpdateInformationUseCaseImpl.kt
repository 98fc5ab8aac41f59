/*
 * Implements the contract use case by forwarding osVersion, appVersion and platform unchanged and
 * in order to the repository, adding no validation or mapping of its own.
 */
package de.bravivan.appupdate.core.domain

import de.bravivan.contract.appupdate.core.domain.model.UpdateResult
import de.bravivan.contract.appupdate.updatesuggestion.domain.GetUpdateInformationUseCase

class GetUpdateInformationUseCaseImpl(
    private val appUpdateRepository: AppUpdateRepository
) : GetUpdateInformationUseCase {
    override suspend operator fun invoke(
        osVersion: String,
        appVersion: String,
        platform: String
    ): UpdateResult = appUpdateRepository.getUpdateInformation(osVersion, appVersion, platform)
}
