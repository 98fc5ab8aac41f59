/*
 * Writes the visibility flag into the shared store, and later reads through
 * IsVisitorListScreenVisibleUseCase return this value.
 */
package de.bravivan.aldarex.visitor.domain.usecase

class SetVisitorListScreenVisibleUseCase(
    private val store: VisitorListScreenVisibleStore,
) {
    operator fun invoke(visible: Boolean) {
        store.screenVisible = visible
    }
}
