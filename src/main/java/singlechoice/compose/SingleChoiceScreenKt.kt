/*
 * Renders a single-choice profile edit screen entirely from an immutable UI state and reports user
 * actions to one event handler, so the composables keep no selection state of their own. Inside
 * the Scaffold a Box stacks the list content, then an optional submission error dialog, then the
 * full-screen loading element, in that drawing order. The list marks as selected only the item
 * whose key equals the state's selected key. The toolbar's up action and the system back button
 * both emit SaveAndClose, so both ways out are handled the same.
 */
package singlechoice.compose

import androidx.activity.compose.BackHandler
import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.selection.toggleable
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import app.editprofile.compose.EditProfileFullScreenLoading
import app.editprofile.compose.ProfileElementValueSubmissionErrorDialog
import app.htmltext.HtmlText
import app.navigation5.SecondLevelToolbarContent
import app.ui.theme.ComponentSizeTokens
import app.ui.theme.DlsColor
import app.util.noOp
import de.bravivan.dorsano.edit.core.domain.model.ConsentState
import de.bravivan.dorsano.edit.core.view.model.EditProfileOverlayState
import de.bravivan.dorsano.edit.singlechoice.view.model.EditProfileSingleChoiceUiEvent
import de.bravivan.dorsano.edit.singlechoice.view.model.EditProfileSingleChoiceUiState
import de.bravivan.elementvalues.contract.domain.model.ProfileElementTranslation
import listitem.DlsListItem

@Composable
internal fun EditProfileSingleChoiceScreen(uiState: EditProfileSingleChoiceUiState, handleUiEvent: (EditProfileSingleChoiceUiEvent) -> Unit) {
    Scaffold(
        topBar = {
            SecondLevelToolbarContent(
                title = uiState.title,
                onNavigateUp = { handleUiEvent(EditProfileSingleChoiceUiEvent.SaveAndClose) }
            )
        },
        content = { padding ->
            Box(modifier = Modifier) {
                // Drawn first in the Box so that the dialog and loading element that follow are
                // layered above it.
                EditProfileSingleChoiceContent(
                    padding,
                    uiState,
                    handleUiEvent
                )
                // NoOverlay draws nothing; in the error dialog, cancel sends NavigateUp rather
                // than SaveAndClose, and dismiss sends DismissOverlay.
                when (val overlayState = uiState.overlayState) {
                    is EditProfileOverlayState.NoOverlay -> noOp()
                    is EditProfileOverlayState.ShowSubmissionError -> ProfileElementValueSubmissionErrorDialog(
                        statusCode = overlayState.statusCode,
                        errorMessage = overlayState.errorMessage,
                        onRetrySubmissionClick = { handleUiEvent(EditProfileSingleChoiceUiEvent.RetrySubmission) },
                        onCancelClick = { handleUiEvent(EditProfileSingleChoiceUiEvent.NavigateUp) },
                        onDismissRequest = { handleUiEvent(EditProfileSingleChoiceUiEvent.DismissOverlay) }
                    )
                }
                // Placed last in the Box so whatever it draws for the submitting flag sits on top
                // of both the list and the dialog.
                EditProfileFullScreenLoading(uiState.submitting)
            }
        }
    )
    // Sends the same event as the toolbar's up action.
    BackHandler { handleUiEvent(EditProfileSingleChoiceUiEvent.SaveAndClose) }
}

@Composable
private fun EditProfileSingleChoiceContent(
    padding: PaddingValues,
    state: EditProfileSingleChoiceUiState,
    handleUiEvent: (EditProfileSingleChoiceUiEvent) -> Unit
) {
    // Only the top inset is applied to the Column; the bottom inset goes to the list as content
    // padding, so items scroll through that space while the last item can still scroll clear of
    // it.
    Column(
        modifier = Modifier.padding(top = padding.calculateTopPadding()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        val consentState = state.consent
        // The hint is shown only for the Required consent state, and each link click is forwarded
        // as OnLinkClicked carrying the link string.
        if (consentState is ConsentState.Required) {
            ConsentHint(
                consentState.textRes,
            ) { link ->
                handleUiEvent(EditProfileSingleChoiceUiEvent.OnLinkClicked(link))
            }
        }
        LazyColumn(contentPadding = PaddingValues(bottom = padding.calculateBottomPadding())) {
            // Keys come from each translation's key, so they must be unique, because LazyColumn
            // throws on duplicate keys; with selectedKey "b" and items a, b, c, only b is drawn as
            // selected.
            items(items = state.items, key = ProfileElementTranslation::key) { item ->
                SingleChoiceItem(
                    text = item.translation,
                    selected = item.key == state.selectedKey,
                    onClick = { handleUiEvent(EditProfileSingleChoiceUiEvent.OnItemSelected(item.key)) }
                )
            }
        }
    }
}

@Composable
fun SingleChoiceItem(
    text: String,
    selected: Boolean,
    onClick: () -> Unit,
) {
    // The whole row is the click target, and the RadioButton gets a null onClick so it only shows
    // state; onValueChange ignores the new value, so clicking an already-selected row still calls
    // onClick.
    DlsListItem(
        label = text,
        modifier = Modifier.toggleable(
            value = selected,
            role = Role.RadioButton,
            onValueChange = { onClick() }
        ),
        leadingContent = {
            RadioButton(selected = selected, onClick = null)
        }
    )
}

@Composable
private fun ConsentHint(
    @StringRes textRes: Int,
    onLinkClicked: (String) -> Unit
) {
    // The resolved resource string is passed to HtmlText as markup, and its link clicks come back
    // through onLinkClicked.
    val text = stringResource(id = textRes)
    HtmlText(
        htmlString = text,
        illustration = R.drawable.cd_notice_filled_24,
        onClick = onLinkClicked,
        iconTintColor = R.color.noColor,
        textColor = R.color.noColor,
        iconTintFilter = true,
        modifier = Modifier
            .background(color = DlsColor.getAlertInfo200())
            .padding(
                horizontal = ComponentSizeTokens.componentSize16,
                vertical = ComponentSizeTokens.componentSize12
            )
    )
}
