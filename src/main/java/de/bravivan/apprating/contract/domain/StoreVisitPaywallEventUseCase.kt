/*
 * Suspend contract that records a paywall visit event; no arguments or result.
 */
package de.bravivan.apprating.contract.domain

interface StoreVisitPaywallEventUseCase {
    suspend operator fun invoke()
}
