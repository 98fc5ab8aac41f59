/*
 * Contract for recording an EEA flag together with ad and analytics storage consent.
 */
package de.bravivan.tracking.core.domain

interface DMAConsentTracker {
    fun track(isEea: Boolean, adStorageConsent: Boolean, analyticsStorageConsent: Boolean)
}
