/*
 * Suspending command that loads the next page and returns no value.
 */
package de.bravivan.aldarex.core.domain.usecase

interface FetchNextPageUseCase {
    suspend operator fun invoke()
}
