/*
 * Functional interface with a suspending invoke, called directly, that resets tracking
 * preferences.
 */
package de.bravivan.contract.tracking.privacysettings.domain

fun interface ResetTrackingPreferencesUseCase {
    suspend operator fun invoke()
}
