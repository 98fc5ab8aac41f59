package de.bravivan.aldarex.visitor.domain.usecase

import de.bravivan.aldarex.visitor.domain.model.VisitorListPermission
import tC.g_2

/**
 * Yields the permission as a g_2, either Granted or Denied.
 */
fun interface LoadVisitorListPermissionUseCase {
    operator fun invoke(): g_2<VisitorListPermission>
}
