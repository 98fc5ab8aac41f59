/*
 * Implements the enabled check by returning the repository's flow directly, with no mapping,
 * filtering or caching of its own.
 */
package de.bravivan.aldarex.visitor.domain.usecase

import de.bravivan.aldarex.visitor.domain.VisitorsRepository
import kotlinx.coroutines.flow.Flow

internal class IsVisitorListEnabledUseCaseImpl(
    private val repository: VisitorsRepository,
) : IsVisitorListEnabledUseCase {
    override fun invoke(): Flow<Boolean> = repository.observeVisitorListEnabled()
}
