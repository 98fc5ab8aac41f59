/*
 * Suspending, function-style setter for whether a badge should be shown.
 */
package de.bravivan.dorsano.contract.domain.usecase

interface SetShouldShowBadgeOnMyProfileMenuUseCase {
    suspend operator fun invoke(shouldShowBadge: Boolean)
}
