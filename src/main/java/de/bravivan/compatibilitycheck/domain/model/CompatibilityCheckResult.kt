/*
 * Closed set of states: Loading, Success with its items, or one of three Error kinds; being sealed
 * lets a when expression cover every case without an else branch.
 */
package de.bravivan.compatibilitycheck.domain.model

sealed interface CompatibilityCheckResult {
    data object Loading : CompatibilityCheckResult
    data class Success(val items: List<CompatibilityCheckItem>) : CompatibilityCheckResult
    sealed interface Error : CompatibilityCheckResult {
        data object NoNetwork : Error
        data object Unsupported : Error
        data object Generic : Error
    }
}
