/*
 * Declares a suspending invoke operator, so implementations are called like functions.
 */
package de.bravivan.aldarex.core.domain

interface FetchNextPageUseCase {
    suspend operator fun invoke()
}
