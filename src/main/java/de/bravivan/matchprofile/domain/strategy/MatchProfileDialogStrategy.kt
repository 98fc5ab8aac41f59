/*
 * Suspending callable contract whose call yields one dialog strategy result.
 */
package de.bravivan.matchprofile.domain.strategy

interface MatchProfileDialogStrategy {
    suspend operator fun invoke(): MatchProfileDialogStrategyResult
}
