/*
 * Exposes the favorites listing as a Flow taken from the PartnersRepository qualified by
 * @FavoritesRepo.
 */
package de.bravivan.aldarex.favorite.domain.usecase

import de.bravivan.aldarex.core.domain.FavoritesRepo
import de.bravivan.aldarex.core.domain.PartnersRepository
import de.bravivan.aldarex.core.domain.model.Listing
import de.bravivan.aldarex.core.domain.model.Suggestion
import de.bravivan.aldarex.core.domain.usecase.GetListingUseCase
import kotlinx.coroutines.flow.Flow

internal class GetFavoritesListingUseCase(
    @FavoritesRepo private val repository: PartnersRepository,
) : GetListingUseCase {
    /**
     * Each call forwards to getListing on the same injected repository, so collectors see that
     * repository's listing of Suggestion items.
     */
    override operator fun invoke(): Flow<Listing<Suggestion>> {
        return repository.getListing()
    }
}
