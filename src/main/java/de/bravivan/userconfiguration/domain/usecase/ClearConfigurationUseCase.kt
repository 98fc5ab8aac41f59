/*
 * Use case contract for resetting the user configuration, invoked as a function.
 */
package de.bravivan.userconfiguration.domain.usecase

interface ClearConfigurationUseCase {
    operator fun invoke()
}
