/*
 * Suspending entry point that receives one consent value to be tracked.
 */
package de.bravivan.tracking.core.domain

interface TrackDMAConsentUseCase {
    suspend operator fun invoke(consent: Boolean)
}
