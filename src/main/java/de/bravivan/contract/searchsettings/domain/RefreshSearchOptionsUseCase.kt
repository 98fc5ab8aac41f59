/*
 * Declares a suspending, argument-free use case that returns nothing.
 */
package de.bravivan.contract.searchsettings.domain

interface RefreshSearchOptionsUseCase {
    suspend operator fun invoke()
}
