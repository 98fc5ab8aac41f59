/*
 * Immutable snapshot of a single-choice edit screen, with the chosen key, the listed translations,
 * consent, submission and overlay state; new states come from copy().
 */
package de.bravivan.dorsano.edit.singlechoice.view.model

import de.bravivan.dorsano.edit.core.domain.model.ConsentState
import de.bravivan.dorsano.edit.core.view.model.EditProfileOverlayState
import de.bravivan.elementvalues.contract.domain.model.ProfileElementTranslation

data class EditProfileSingleChoiceUiState(
    val title: String,
    val selectedKey: String,
    val consent: ConsentState,
    val items: List<ProfileElementTranslation>,
    val submitting: Boolean,
    val overlayState: EditProfileOverlayState,
)
