/*
 * Implements permission loading by handing back the repository's observe flow unchanged, so each
 * permission the repository emits reaches collectors as is, either Granted or Denied with its
 * mitigation.
 */
package de.bravivan.aldarex.visitor.domain.usecase

import de.bravivan.aldarex.visitor.domain.VisitorsRepository
import de.bravivan.aldarex.visitor.domain.model.VisitorListPermission
import kotlinx.coroutines.flow.Flow

internal class LoadVisitorListPermissionUseCaseImpl(
    private val visitorsRepository: VisitorsRepository,
) : LoadVisitorListPermissionUseCase {
    override operator fun invoke(): Flow<VisitorListPermission> = visitorsRepository.observeVisitorListPermission()
}
