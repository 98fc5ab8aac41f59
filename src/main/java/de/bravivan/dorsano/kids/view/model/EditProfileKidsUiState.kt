/*
 * Immutable screen state for editing kids counts; the defaults give a disabled, non-loading form
 * with empty text and no overlay.
 */
package de.bravivan.dorsano.kids.view.model

import de.bravivan.dorsano.edit.core.view.model.EditProfileOverlayState

data class EditProfileKidsUiState(
    val enabled: Boolean = false,
    val kidsTotalTitle: String = "",
    val kidsAtHomeTitle: String = "",
    val kidsTotalCount: String = "",
    val kidsAtHomeCount: String = "",
    val loading: Boolean = false,
    val overlayState: EditProfileOverlayState = EditProfileOverlayState.NoOverlay
)
