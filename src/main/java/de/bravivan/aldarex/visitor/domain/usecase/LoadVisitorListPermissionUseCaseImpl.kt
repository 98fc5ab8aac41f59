package de.bravivan.aldarex.visitor.domain.usecase

import de.bravivan.aldarex.visitor.domain.VisitorsRepository
import de.bravivan.aldarex.visitor.domain.model.VisitorListPermission
import tC.g_2

internal class LoadVisitorListPermissionUseCaseImpl(
    private val visitorsRepository: VisitorsRepository,
) : LoadVisitorListPermissionUseCase {
    /**
     * Does no mapping, so a Denied reaches callers with its mitigation unchanged.
     */
    override operator fun invoke(): g_2<VisitorListPermission> = visitorsRepository.observeVisitorListPermission()
}
