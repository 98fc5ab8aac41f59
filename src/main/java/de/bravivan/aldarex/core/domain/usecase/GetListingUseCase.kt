/*
 * Contract that supplies a Flow of Suggestion listings, which callers collect to observe each
 * listing as it is emitted.
 */
package de.bravivan.aldarex.core.domain.usecase

import de.bravivan.aldarex.core.domain.model.Listing
import de.bravivan.aldarex.core.domain.model.Suggestion
import kotlinx.coroutines.flow.Flow

interface GetListingUseCase {
    operator fun invoke(): Flow<Listing<Suggestion>>
}
