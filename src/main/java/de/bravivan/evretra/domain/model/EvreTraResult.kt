/*
 * Outcome of loading a featured profile: data, an optional error cause, or none available.
 */
package de.bravivan.evretra.domain.model

sealed interface EvreTraResult {
    data class Success(val data: FeaturedProfile) : EvreTraResult
    data class Error(val error: Throwable? = null) : EvreTraResult
    data object NoFeaturedProfile : EvreTraResult
}
