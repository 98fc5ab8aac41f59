/*
 * Renders the kids section of profile editing as a Compose screen driven entirely by an
 * EditProfileKidsUiState and one event callback. EditProfileKidsScreen wraps the content in a
 * Scaffold with a toolbar, an optional submission-error dialog and a loading indicator.
 * EditProfileKidsContent shows a yes/no switch row and, only while enabled, two numeric text
 * fields. No state is kept locally: each toggle, keystroke, back press and dialog button becomes
 * an EditProfileKidsUiEvent, and the screen changes only when a new state arrives.
 */
package kids.view.compose

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.activity.compose.BackHandler
import app.editprofile.compose.EditProfileFullScreenLoading
import app.editprofile.compose.ProfileElementValueSubmissionErrorDialog
import app.navigation5.SecondLevelToolbar
import app.resources.ids9.StringIds
import resources.stringResource
import app.ui.components.DlsDivider
import app.ui.input.DlsTextField
import app.ui.modifier.clickableArea
import spacers.columnSectionSpacer
import spacers.columnSpacerS
import app.ui.theme.ComponentSizeTokens
import app.ui.theme.DlsFont
import app.util.noOp
import de.bravivan.dorsano.edit.core.view.model.EditProfileOverlayState
import de.bravivan.dorsano.kids.view.model.EditProfileKidsUiEvent
import de.bravivan.dorsano.kids.view.model.EditProfileKidsUiState

@Composable
fun EditProfileKidsScreen(uiState: EditProfileKidsUiState, handleUiEvent: (EditProfileKidsUiEvent) -> Unit) {
    // System back sends SubmitDataClicked instead of leaving directly, so leaving the screen by
    // back or by the toolbar arrow triggers the same submit event.
    BackHandler { handleUiEvent(EditProfileKidsUiEvent.SubmitDataClicked) }

    Scaffold(
        topBar = {
            SecondLevelToolbar(titleRes = StringIds.app_profile_kids_title, onNavigateUp = {
                handleUiEvent(EditProfileKidsUiEvent.SubmitDataClicked)
            })
        },
        content = { padding ->
            EditProfileKidsContent(state = uiState, onEvent = handleUiEvent, modifier = Modifier.padding(padding))

            when (val state = uiState.overlayState) {
                is EditProfileOverlayState.NoOverlay -> noOp()

                is EditProfileOverlayState.ShowSubmissionError -> {
                    // Cancel sends NavigateUp, while SubmitDataClicked is sent by back and the
                    // toolbar, so choosing Cancel is a separate event from leaving through those
                    // paths.
                    ProfileElementValueSubmissionErrorDialog(
                        statusCode = state.statusCode,
                        errorMessage = state.errorMessage,
                        onRetrySubmissionClick = { handleUiEvent(EditProfileKidsUiEvent.RetrySubmission) },
                        onCancelClick = { handleUiEvent(EditProfileKidsUiEvent.NavigateUp) },
                        onDismissRequest = { handleUiEvent(EditProfileKidsUiEvent.DismissOverlay) }
                    )
                }
            }

            EditProfileFullScreenLoading(loading = uiState.loading)
        }
    )
}

@Composable
private fun EditProfileKidsContent(
    state: EditProfileKidsUiState,
    onEvent: (EditProfileKidsUiEvent) -> Unit,
    modifier: Modifier = Modifier
) {
    // The switch row and divider always show, and only the details below them depend on the
    // enabled flag.
    Column(modifier = modifier) {
        // Enabled Switch Row
        SwitchRow(state.enabled) { onEvent(EditProfileKidsUiEvent.EnabledStateToggled) }

        DlsDivider()

        // Animated Kids Details visibility
        AnimatedVisibility(visible = state.enabled) {
            Details(
                state = state,
                onEvent = onEvent
            )
        }
    }
}

@Composable
private fun SwitchRow(enabled: Boolean, onToggle: () -> Unit) {
    // Both a tap on the whole row and a tap on the switch call the same onToggle, so either one
    // sends EnabledStateToggled.
    Row(
        modifier = Modifier
            .clickableArea(onClick = onToggle)
            .padding(horizontal = ComponentSizeTokens.m, vertical = ComponentSizeTokens.s),
        horizontalArrangement = Arrangement.spacedBy(ComponentSizeTokens.s),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = stringResource(id = StringIds.app_profile_kids_do_you_have_kids),
            modifier = Modifier.weight(1f),
            style = DlsFont.f100Default()
        )
        // The new checked value is ignored: the event only asks for a flip, and the switch shows
        // whatever enabled comes back in the next state.
        Switch(checked = enabled, onCheckedChange = { onToggle() })
    }
}

@Composable
private fun Details(
    state: EditProfileKidsUiState,
    onEvent: (EditProfileKidsUiEvent) -> Unit
) {
    Column {
        columnSectionSpacer()

        // The first field uses ImeAction.Next and the second uses Done, so the keyboard action key
        // moves on from the total to the at-home count and then finishes.
        InputField(title = state.kidsTotalTitle, value = state.kidsTotalCount, imeAction = ImeAction.Next) { newKids ->
            onEvent(EditProfileKidsUiEvent.KidsUpdated(newKids))
        }

        columnSectionSpacer()

        DlsDivider()

        columnSectionSpacer()

        InputField(title = state.kidsAtHomeTitle, value = state.kidsAtHomeCount, imeAction = ImeAction.Done) { newKidsAtHome ->
            onEvent(EditProfileKidsUiEvent.KidsAtHomeUpdated(newKidsAtHome))
        }
    }
}

@Composable
private fun ColumnScope.InputField(title: String, value: String, imeAction: ImeAction, onValueChange: (String) -> Unit) {
    Text(
        text = title,
        modifier = Modifier.padding(horizontal = ComponentSizeTokens.m),
        style = DlsFont.f075Default(),
    )

    columnSpacerS()

    // KeyboardType.Number only asks for a numeric keyboard; the raw string is forwarded unchanged
    // and no parsing or range check happens here.
    DlsTextField(
        value = value,
        placeholder = "",
        modifier = Modifier.padding(horizontal = ComponentSizeTokens.m),
        onValueChange = onValueChange,
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number, imeAction = imeAction),
    )
}
