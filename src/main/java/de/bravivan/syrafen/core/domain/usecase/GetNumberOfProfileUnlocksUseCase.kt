/*
 * Contract for reading the current profile unlock count synchronously as a plain Int.
 */
package de.bravivan.syrafen.core.domain.usecase

interface GetNumberOfProfileUnlocksUseCase {
    operator fun invoke(): Int
}
