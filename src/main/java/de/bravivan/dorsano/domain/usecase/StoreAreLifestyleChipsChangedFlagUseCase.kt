/*
 * Contract for persisting the boolean lifestyle chips changed flag.
 */
package de.bravivan.dorsano.domain.usecase

interface StoreAreLifestyleChipsChangedFlagUseCase {
    operator fun invoke(flag: Boolean)
}
