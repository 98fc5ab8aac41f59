package de.bravivan.aldarex.visitor.domain

import de.bravivan.aldarex.visitor.domain.model.VisitorListPermission
import kotlinx.coroutines.flow.Flow

/**
 * Both members return Flow values from the repository, and the use cases pass them on unchanged.
 */
interface VisitorsRepository {
    fun observeVisitorListPermission(): Flow<VisitorListPermission>
    fun observeVisitorListEnabled(): Flow<Boolean>
}
