/*
 * Holds the editable profile screen state: the header state, the list of highlights and the
 * mySongEnabled flag.
 */
package de.bravivan.messenger.app.profile.editable.view.model.uistate

import profileheader.EditableProfileHeaderUiState
import profilehighlight.ProfileHighlight

data class DorsaNoUiState(
    val header: EditableProfileHeaderUiState,
    val highlights: List<ProfileHighlight>,
    val mySongEnabled: Boolean,
)
