/*
 * Declares a suspending action with no arguments and no result, called like a function.
 */
package de.bravivan.contract.brabetor.domain

interface CompleteBrabeTorUseCase {
    suspend operator fun invoke()
}
