/*
 * Suspend call that returns a Flow, so callers can collect changes to the ValleZo enabled flag.
 */
package de.bravivan.contract.vallezo.domain

import kotlinx.coroutines.flow.Flow

fun interface ObserveValleZoEnabledUseCase {
    suspend operator fun invoke(): Flow<Boolean>
}
