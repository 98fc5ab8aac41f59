/*
 * Exposes the visitor listing by returning the @VisitorsRepo repository's flow unchanged, so every
 * emitted Listing<Suggestion> and any paging state behind it come from that repository alone.
 */
package de.bravivan.aldarex.visitor.domain.usecase

import de.bravivan.aldarex.core.domain.PartnersRepository
import de.bravivan.aldarex.core.domain.VisitorsRepo
import de.bravivan.aldarex.core.domain.model.Listing
import de.bravivan.aldarex.core.domain.model.Suggestion
import de.bravivan.aldarex.core.domain.usecase.GetListingUseCase
import kotlinx.coroutines.flow.Flow

internal class GetVisitorsListingUseCase(@VisitorsRepo private val repository: PartnersRepository) : GetListingUseCase {
    override operator fun invoke(): Flow<Listing<Suggestion>> = repository.getListing()
}
