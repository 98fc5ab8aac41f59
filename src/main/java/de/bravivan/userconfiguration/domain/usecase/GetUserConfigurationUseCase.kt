/*
 * Suspending use case contract that fetches the user configuration, optionally forcing a refresh.
 */
package de.bravivan.userconfiguration.domain.usecase

import de.bravivan.userconfiguration.domain.model.UserConfiguration

interface GetUserConfigurationUseCase {
    suspend operator fun invoke(forceRefresh: Boolean): UserConfiguration
}
