/*
 * Holds one mutable visibility flag that the set and read use cases share.
 */
package de.bravivan.aldarex.visitor.domain.usecase

interface VisitorListScreenVisibleStore {
    var screenVisible: Boolean
}
