/*
 * Invoking this suspends while the repository bound under @FavoritesRepo fetches its next page, so
 * favorites paging advances independently of other PartnersRepository instances.
 */
package de.bravivan.aldarex.favorite.domain.usecase

import de.bravivan.aldarex.core.domain.FavoritesRepo
import de.bravivan.aldarex.core.domain.FetchNextPageUseCase
import de.bravivan.aldarex.core.domain.PartnersRepository

internal class FetchNextFavoritePageUseCase(
    @FavoritesRepo private val repository: PartnersRepository,
) : FetchNextPageUseCase {
    override suspend operator fun invoke() = repository.fetchNextPage()
}
