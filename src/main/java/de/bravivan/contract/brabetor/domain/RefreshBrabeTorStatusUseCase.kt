/*
 * Declares a suspending action with no arguments, called like a function, that returns nothing.
 */
package de.bravivan.contract.brabetor.domain

interface RefreshBrabeTorStatusUseCase {
    suspend operator fun invoke()
}
