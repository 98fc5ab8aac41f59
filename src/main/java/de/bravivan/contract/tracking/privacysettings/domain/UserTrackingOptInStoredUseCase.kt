/*
 * Functional interface whose suspending invoke returns a Boolean for whether the user's tracking
 * opt-in is stored.
 */
package de.bravivan.contract.tracking.privacysettings.domain

fun interface UserTrackingOptInStoredUseCase{
    suspend operator fun invoke(): Boolean
}
