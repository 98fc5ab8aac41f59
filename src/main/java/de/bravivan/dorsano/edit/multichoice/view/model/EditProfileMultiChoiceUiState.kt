/*
 * Holds one immutable snapshot of the multi-choice edit screen: the items, the chosen keys, the
 * freetext setup, the submitting flag and the overlay.
 */
package de.bravivan.dorsano.edit.multichoice.view.model

import de.bravivan.dorsano.edit.core.view.model.EditProfileOverlayState
import de.bravivan.elementvalues.contract.domain.model.ProfileElementTranslation

data class EditProfileMultiChoiceUiState(
    val title: String,
    val selectedKeys: Set<String>,
    val items: List<ProfileElementTranslation>,
    val freetextState: FreetextState,
    val submitting: Boolean,
    val overlayState: EditProfileOverlayState
)
