package de.bravivan.aldarex.visitor.domain.usecase

import de.bravivan.aldarex.visitor.domain.VisitorsRepository
import tC.g_2

internal class IsVisitorListEnabledUseCaseImpl(
    private val repository: VisitorsRepository,
) : IsVisitorListEnabledUseCase {
    /**
     * Delegates directly to the repository and adds no logic of its own.
     */
    override fun invoke(): g_2<Boolean> = repository.observeVisitorListEnabled()
}
