package de.bravivan.aldarex.visitor.domain.usecase

import de.bravivan.aldarex.visitor.domain.model.VisitorListPermission
import kotlinx.coroutines.flow.Flow

/**
 * Yields the permission as a Flow, either Granted or Denied.
 */
fun interface LoadVisitorListPermissionUseCase {
    operator fun invoke(): Flow<VisitorListPermission>
}
