/*
 * Use case contract exposing the locally cached user configuration as a Flow for observers.
 */
package de.bravivan.userconfiguration.domain.usecase

import de.bravivan.userconfiguration.domain.model.UserConfiguration
import kotlinx.coroutines.flow.Flow

interface ObserveUserConfigurationFromCacheUseCase {
    operator fun invoke(): Flow<UserConfiguration>
}
