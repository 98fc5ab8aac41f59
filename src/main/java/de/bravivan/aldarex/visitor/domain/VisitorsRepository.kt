package de.bravivan.aldarex.visitor.domain

import de.bravivan.aldarex.visitor.domain.model.VisitorListPermission
import tC.g_2

/**
 * Both members return g_2 values from the repository, and the use cases pass them on unchanged.
 */
interface VisitorsRepository {
    fun observeVisitorListPermission(): g_2<VisitorListPermission>
    fun observeVisitorListEnabled(): g_2<Boolean>
}
