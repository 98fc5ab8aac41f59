/*
 * Suspending use case contract that triggers a user configuration update.
 */
package de.bravivan.userconfiguration.domain.usecase

interface UpdateUserConfigurationUseCase {
    suspend operator fun invoke()
}
