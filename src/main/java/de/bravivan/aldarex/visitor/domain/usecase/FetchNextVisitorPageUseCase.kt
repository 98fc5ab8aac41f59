/*
 * Advances visitor paging by one page, passing the suspending fetch straight to the repository
 * marked @VisitorsRepo and keeping no state of its own.
 */
package de.bravivan.aldarex.visitor.domain.usecase

import de.bravivan.aldarex.core.domain.PartnersRepository
import de.bravivan.aldarex.core.domain.VisitorsRepo
import de.bravivan.aldarex.core.domain.usecase.FetchNextPageUseCase

class FetchNextVisitorPageUseCase(@VisitorsRepo private val repository: PartnersRepository) : FetchNextPageUseCase {
    override suspend fun invoke() {
        repository.fetchNextPage()
    }
}
