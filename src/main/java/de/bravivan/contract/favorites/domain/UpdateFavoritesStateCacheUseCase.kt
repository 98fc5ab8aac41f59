/*
 * Declares a callable contract taking a person id and favorite flag.
 */
package de.bravivan.contract.favorites.domain

interface UpdateFavoritesStateCacheUseCase {
    operator fun invoke(personId: String, isFavorite: Boolean)
}
