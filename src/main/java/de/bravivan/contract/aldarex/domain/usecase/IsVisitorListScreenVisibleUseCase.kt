/*
 * Functional interface, so any no-argument lambda returning Boolean can serve as this synchronous
 * check.
 */
package de.bravivan.contract.aldarex.domain.usecase

fun interface IsVisitorListScreenVisibleUseCase {
    operator fun invoke(): Boolean
}
