/*
 * Holds an in-memory, writable flag for whether the visitor list screen is visible; it starts as
 * false.
 */
package partnerlist.visitor

import de.bravivan.aldarex.visitor.domain.usecase.VisitorListScreenVisibleStore

class VisitorListScreenVisibleStoreImpl : VisitorListScreenVisibleStore {
    override var screenVisible: Boolean = false
}
