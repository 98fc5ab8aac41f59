/*
 * Functional interface with a suspending invoke, called directly, that resets the user's tracking
 * opt-in.
 */
package de.bravivan.contract.tracking.privacysettings.domain

fun interface ResetUserTrackingOptInUseCase {
    suspend operator fun invoke()
}
