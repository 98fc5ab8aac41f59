/*
 * Declares the delay operation, which defaults to one day in milliseconds (86,400,000).
 */
package de.bravivan.dorderia.domain.usecase

const val DEFAULT_DELAY_UC_RATING = 24L * 60 * 60 * 1000 // 24 hours

interface DelayDordeRiaUseCase {
    suspend operator fun invoke(delay: Long = DEFAULT_DELAY_UC_RATING)
}
