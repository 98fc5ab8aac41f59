/*
 * Suspends while the @FavoritesRepo repository resets its paging state and reloads from the first
 * page; the next-page use case then continues from that fresh start.
 */
package de.bravivan.aldarex.favorite.domain.usecase

import de.bravivan.aldarex.core.domain.FavoritesRepo
import de.bravivan.aldarex.core.domain.PartnersRepository
import de.bravivan.aldarex.core.domain.usecase.ResetAndRestartFromFirstPageUseCase

internal class ResetAndRestartFromFirstFavoritePageUseCase(
    @FavoritesRepo private val repository: PartnersRepository,
) : ResetAndRestartFromFirstPageUseCase {
    override suspend operator fun invoke() = repository.resetAndRestartFromFirstPage()
}
