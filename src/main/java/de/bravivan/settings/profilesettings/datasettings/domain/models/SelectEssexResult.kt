/*
 * Outcome of selecting an Essex: success, failure carrying a message, or failure without one.
 */
package de.bravivan.settings.profilesettings.datasettings.domain.models

sealed class SelectEssexResult {
    object Success : SelectEssexResult()
    data class FailedWithErrorMessage(val errorMessage: String) : SelectEssexResult()
    object Failed : SelectEssexResult()
}
