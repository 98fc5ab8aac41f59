/*
 * Non-suspending, function-style setter for a single boolean flag.
 */
package de.bravivan.dorsano.contract.domain.usecase

interface StoreAreLifestyleChipsChangedFlagUseCase {

    operator fun invoke(chipsHaveChanged: Boolean)
}
