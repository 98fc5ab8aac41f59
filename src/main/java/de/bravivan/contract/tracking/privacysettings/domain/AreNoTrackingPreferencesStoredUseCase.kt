/*
 * Functional interface whose suspending invoke returns a Boolean for whether no tracking
 * preferences are stored.
 */
package de.bravivan.contract.tracking.privacysettings.domain

fun interface AreNoTrackingPreferencesStoredUseCase {
    suspend operator fun invoke(): Boolean
}
