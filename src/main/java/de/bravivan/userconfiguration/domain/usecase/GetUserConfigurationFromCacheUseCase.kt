/*
 * Use case contract returning the cached user configuration without suspending.
 */
package de.bravivan.userconfiguration.domain.usecase

import de.bravivan.userconfiguration.domain.model.UserConfiguration

interface GetUserConfigurationFromCacheUseCase {
    operator fun invoke(): UserConfiguration
}
