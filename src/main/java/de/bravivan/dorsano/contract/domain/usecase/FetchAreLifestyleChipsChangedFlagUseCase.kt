/*
 * Non-suspending, function-style read that returns a single boolean flag.
 */
package de.bravivan.dorsano.contract.domain.usecase

interface FetchAreLifestyleChipsChangedFlagUseCase {

    operator fun invoke(): Boolean
}
