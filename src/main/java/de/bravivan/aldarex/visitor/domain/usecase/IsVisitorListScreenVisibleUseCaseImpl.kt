/*
 * Reads the flag from the store that SetVisitorListScreenVisibleUseCase writes, so it returns the
 * last value set.
 */
package de.bravivan.aldarex.visitor.domain.usecase

internal class IsVisitorListScreenVisibleUseCaseImpl(
    private val store: VisitorListScreenVisibleStore,
) : IsVisitorListScreenVisibleUseCase {
    override operator fun invoke(): Boolean = store.screenVisible
}
