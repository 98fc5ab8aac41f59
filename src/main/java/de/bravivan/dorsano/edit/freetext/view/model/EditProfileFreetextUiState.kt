/*
 * Immutable snapshot of the free-text edit screen; characterCount is derived from answer, so
 * "Hello" gives 5.
 */
package de.bravivan.dorsano.edit.freetext.view.model

import de.bravivan.dorsano.edit.core.view.model.EditProfileOverlayState

data class EditProfileFreetextUiState(
    val title: String,
    val topic: String?,
    val answer: String,
    val maxChars: Int,
    val reviewTagUiState: ReviewTagUiState,
    val isLoading: Boolean,
    val overlayState: EditProfileOverlayState
) {
    val characterCount: Int
        get() = answer.length
}
