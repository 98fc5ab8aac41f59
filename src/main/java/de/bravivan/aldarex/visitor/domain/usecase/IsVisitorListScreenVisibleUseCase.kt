/*
 * Reports synchronously, not as a flow, whether the visitor list screen is visible.
 */
package de.bravivan.aldarex.visitor.domain.usecase

fun interface IsVisitorListScreenVisibleUseCase {
    operator fun invoke(): Boolean
}
