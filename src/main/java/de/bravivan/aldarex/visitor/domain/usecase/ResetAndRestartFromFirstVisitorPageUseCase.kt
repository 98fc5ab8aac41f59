/*
 * Restarts visitor paging from the first page by suspending on the @VisitorsRepo repository's
 * reset; that repository, not this class, owns the paging position.
 */
package de.bravivan.aldarex.visitor.domain.usecase

import de.bravivan.aldarex.core.domain.PartnersRepository
import de.bravivan.aldarex.core.domain.VisitorsRepo
import de.bravivan.aldarex.core.domain.usecase.ResetAndRestartFromFirstPageUseCase

class ResetAndRestartFromFirstVisitorPageUseCase(@VisitorsRepo private val repository: PartnersRepository) :
    ResetAndRestartFromFirstPageUseCase {
    override suspend fun invoke() {
        repository.resetAndRestartFromFirstPage()
    }
}
