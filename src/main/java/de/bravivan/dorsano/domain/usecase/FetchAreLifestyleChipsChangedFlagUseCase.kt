/*
 * Contract for reading a stored boolean flag about lifestyle chip changes.
 */
package de.bravivan.dorsano.domain.usecase

interface FetchAreLifestyleChipsChangedFlagUseCase {
    operator fun invoke(): Boolean
}
