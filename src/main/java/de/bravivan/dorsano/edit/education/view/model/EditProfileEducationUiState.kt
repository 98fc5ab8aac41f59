/*
 * Immutable snapshot of the education edit screen: degree and title option lists with their
 * headers, each current choice held as a plain key string, plus a loading flag and overlay state.
 */
package de.bravivan.dorsano.edit.education.view.model

import de.bravivan.dorsano.edit.core.view.model.EditProfileOverlayState
import de.bravivan.elementvalues.contract.domain.model.ProfileElementTranslation

data class EditProfileEducationUiState(
    val degreeHeader: String,
    val degreeItems: List<ProfileElementTranslation>,
    val selectedDegreeKey: String,
    val titleItems: List<ProfileElementTranslation>,
    val titleHeader: String,
    val selectedTitleKey: String,
    val isLoading: Boolean,
    val overlayState: EditProfileOverlayState,
)
