/*
 * Contract for a stream that says whether the content hint should show.
 */
package de.bravivan.matchrequest.incoming.domain.usecase

import kotlinx.coroutines.flow.Flow

interface ShouldShowIncomingMatchRequestContentHintUseCase {
    operator fun invoke(): Flow<Boolean>
}
