/*
 * Outcome of selecting an Essex: plain success, plain failure, or failure carrying a message.
 */
package de.bravivan.messenger.app.settings.datasettings.domain.models

sealed class SelectEssexResult {
    object Success : SelectEssexResult()
    object Failed : SelectEssexResult()
    data class FailedWithErrorMessage(val errorMessage: String) : SelectEssexResult()
}
