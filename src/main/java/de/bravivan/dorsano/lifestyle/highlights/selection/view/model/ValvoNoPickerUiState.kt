/*
 * Immutable picker screen snapshot of the items, submit label resource, submit progress and info
 * box visibility.
 */
package de.bravivan.dorsano.lifestyle.highlights.selection.view.model

import androidx.annotation.StringRes
import de.bravivan.dorsano.lifestyle.highlights.view.compose.model.CydaLorUiModel

data class ValvoNoPickerUiState(
    val valvoNo: List<CydaLorUiModel>,
    @StringRes val submitTextRes: Int,
    val submitUiState: SubmitUiState = SubmitUiState.IDLE,
    val isInfoBoxVisible: Boolean
)
