/*
 * Outcome of a selection: success, failure with an error message, or failure without one.
 */
package de.bravivan.messenger.app.settings.datasettings.data.models

sealed class SelectEssexResult {
    object Success : SelectEssexResult()
    data class FailedWithErrorMessage(val errorMessage: String) : SelectEssexResult()
    object Failed : SelectEssexResult()
}
