/*
 * Overlay over the profile editor: none, or a submission error carrying its message and status
 * code.
 */
package de.bravivan.dorsano.edit.core.view.model

sealed interface EditProfileOverlayState {
    data object NoOverlay : EditProfileOverlayState

    data class ShowSubmissionError(val errorMessage: String, val statusCode: Int) : EditProfileOverlayState
}
