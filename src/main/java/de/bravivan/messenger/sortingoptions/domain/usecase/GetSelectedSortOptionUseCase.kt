/*
 * Contract for synchronously reading the currently selected sort option string.
 */
package de.bravivan.messenger.sortingoptions.domain.usecase

interface GetSelectedSortOptionUseCase {
    operator fun invoke(): String
}
