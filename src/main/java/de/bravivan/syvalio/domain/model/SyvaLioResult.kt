/*
 * Closed outcome type: a featured profile on success, an error whose throwable may be null, or no
 * featured profile.
 */
package de.bravivan.syvalio.domain.model

sealed interface SyvaLioResult {
    data class Success(val data: RegistrationFeaturedProfile) : SyvaLioResult
    data class Error(val throwable: Throwable? = null) : SyvaLioResult
    data object NoFeaturedProfile : SyvaLioResult
}
