/*
 * Suspend contract that records the app install timestamp; no arguments or result.
 */
package de.bravivan.apprating.contract.domain

interface StoreAppInstallTimestampUseCase {
    suspend operator fun invoke()
}
