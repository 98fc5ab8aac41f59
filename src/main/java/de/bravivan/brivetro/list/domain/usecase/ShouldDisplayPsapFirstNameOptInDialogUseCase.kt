/*
 * Reads the flag stored under KEY_DIALOG_ENABLED from the cached user configuration; the result
 * type is whatever UserConfiguration.get returns.
 */
package de.bravivan.brivetro.list.domain.usecase

import de.bravivan.userconfiguration.domain.model.UserConfiguration
import de.bravivan.userconfiguration.domain.usecase.GetUserConfigurationFromCacheUseCase

class ShouldDisplayPsapFirstNameOptInDialogUseCase(
    private val getUserConfigurationFromCacheUseCase: GetUserConfigurationFromCacheUseCase,
) {
    operator fun invoke() =
        getUserConfigurationFromCacheUseCase().get(KEY_DIALOG_ENABLED)
}
