/*
 * Synchronous contract returning the selected sort option as a string.
 */
package de.bravivan.brivetro.sortingoptions.domain.usecase

interface GetSelectedSortOptionUseCase {
    operator fun invoke(): String
}
