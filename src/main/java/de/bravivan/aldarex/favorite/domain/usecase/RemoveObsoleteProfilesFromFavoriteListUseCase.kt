/*
 * Calls removeObsoleteProfilesFromPartnerList on the PartnersRepository bound under
 * @FavoritesRepo, so only the favorites list is pruned; the call does not suspend, unlike the
 * paging use cases.
 */
package de.bravivan.aldarex.favorite.domain.usecase

import de.bravivan.aldarex.core.domain.FavoritesRepo
import de.bravivan.aldarex.core.domain.PartnersRepository
import de.bravivan.aldarex.core.domain.usecase.RemoveObsoleteProfilesFromPartnerListUseCase

internal class RemoveObsoleteProfilesFromFavoriteListUseCase(
    @FavoritesRepo private val repository: PartnersRepository,
) : RemoveObsoleteProfilesFromPartnerListUseCase {
    override operator fun invoke() = repository.removeObsoleteProfilesFromPartnerList()
}
