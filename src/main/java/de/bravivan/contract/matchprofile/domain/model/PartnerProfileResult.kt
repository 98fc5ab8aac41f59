/*
 * Models the load states of a partner profile: initial, loading, success carrying the profile, or
 * error with a throwable that may be null.
 */
package de.bravivan.contract.matchprofile.domain.model

sealed interface PartnerProfileResult {
    data class Success(val profile: PartnerProfile) : PartnerProfileResult
    data class Error(val throwable: Throwable?) : PartnerProfileResult
    data object Initial : PartnerProfileResult
    data object Loading : PartnerProfileResult
}
