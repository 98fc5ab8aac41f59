/*
 * Renders an education editing screen purely from the given state and sends every user action back
 * through one event callback, holding no state of its own. A lazy list shows two single-choice
 * groups, degrees then titles. Each group gets a heading only when it has entries. A row shows as
 * checked when its key equals the matching selected key in the state. On top of the list the
 * screen may show a submission error dialog, picked by the overlay state, and a loading layer
 * driven by isLoading.
 */
package editprofile.education.compose

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import app.editprofile.compose.EditProfileFullScreenLoading
import app.editprofile.compose.ProfileElementValueSubmissionErrorDialog
import app.navigation5.SecondLevelToolbarContent
import resources.getString
import app.resources.ids9.StringIds
import app.ui.theme.ComponentSizeTokens
import app.ui.theme.DlsColor
import app.ui.theme.DlsFont
import app.util.CommonUtils
import de.bravivan.dorsano.edit.core.view.model.EditProfileOverlayState
import de.bravivan.dorsano.edit.education.view.model.EditProfileEducationUiEvent
import de.bravivan.dorsano.edit.education.view.model.EditProfileEducationUiState
import singlechoice.compose.SingleChoiceItem

@Composable
fun EditProfileEducationScreen(
    uiState: EditProfileEducationUiState,
    handleUiEvent: (EditProfileEducationUiEvent) -> Unit
) {
    // System back sends the same SaveAndClose event as the toolbar's up arrow, so both ways out go
    // through the caller's save handling instead of the default back behaviour.
    BackHandler { handleUiEvent(EditProfileEducationUiEvent.SaveAndClose) }
    Scaffold(
        topBar = {
            SecondLevelToolbarContent(
                title = getString(StringIds.editProfileEducationTitle),
                onNavigateUp = { handleUiEvent(EditProfileEducationUiEvent.SaveAndClose) }
            )
        }
    ) { padding ->
        LazyColumn(contentPadding = padding) {
            // The heading is skipped for an empty group so no heading stands alone without rows;
            // the title heading below follows the same rule.
            if (uiState.degreeItems.isNotEmpty()) {
                item { showSectionHeader(uiState.degreeHeader) }
            }

            // LazyColumn needs keys that are unique across the whole list, so no degree key may
            // equal a title key.
            items(items = uiState.degreeItems, key = { it.key }) { translation ->
                SingleChoiceItem(
                    translation.translation,
                    translation.key == uiState.selectedDegreeKey
                ) {
                    // A tap only reports the key; the check mark moves once the caller supplies a
                    // new uiState whose selectedDegreeKey matches.
                    handleUiEvent(EditProfileEducationUiEvent.UpdateSelectedDegree(translation.key))
                }
            }

            if (uiState.titleItems.isNotEmpty()) {
                item { showSectionHeader(uiState.titleHeader) }
            }

            items(items = uiState.titleItems, key = { it.key }) { translation ->
                SingleChoiceItem(
                    translation.translation,
                    translation.key == uiState.selectedTitleKey
                ) {
                    handleUiEvent(EditProfileEducationUiEvent.UpdateSelectedTitle(translation.key))
                }
            }
        }

        // Nothing is drawn for NoOverlay; ShowSubmissionError carries the status code and message
        // shown in the dialog.
        when (val overlayState = uiState.overlayState) {
            is EditProfileOverlayState.NoOverlay -> {
                CommonUtils.noOp()
            }

            is EditProfileOverlayState.ShowSubmissionError -> {
                // Cancel sends NavigateUp rather than SaveAndClose, while dismissing the dialog
                // sends DismissOverlay.
                ProfileElementValueSubmissionErrorDialog(
                    statusCode = overlayState.statusCode,
                    errorMessage = overlayState.errorMessage,
                    onRetrySubmissionClick = {
                        handleUiEvent(EditProfileEducationUiEvent.OnRetryClicked)
                    },
                    onCancelClick = {
                        handleUiEvent(EditProfileEducationUiEvent.NavigateUp)
                    },
                    onDismissRequest = {
                        handleUiEvent(EditProfileEducationUiEvent.DismissOverlay)
                    }
                )
            }
        }

        // Placed after the list so that, when shown, it is drawn above it; the flag is passed
        // straight through.
        EditProfileFullScreenLoading(loading = uiState.isLoading)
    }
}

/**
 * The text is uppercased and marked as a semantics heading, so accessibility services can move
 * between the two groups.
 */
@Composable
private fun showSectionHeader(title: String) {
    Text(
        text = title.uppercase(),
        modifier = Modifier
            .padding(ComponentSizeTokens.componentSize16)
            .semantics { heading() },
        style = DlsFont.f050Default(color = DlsColor.Support.Dark300),
    )
}
