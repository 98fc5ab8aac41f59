/*
 * Shows a full-screen editor for one free-text profile answer: a toolbar with the title, an
 * optional topic heading, a text field that fills the leftover height, a divider and a bottom bar
 * with a save action. Apart from the field's own text and cursor, the screen keeps no state; each
 * edit, save, retry, dismissal and back action goes up through the callbacks. After the scaffold
 * it draws the submission-error dialog when the overlay state asks for it, then the full-screen
 * loading view.
 */
package editprofile.freetext.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.consumeWindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import app.editprofile.compose.EditProfileFullScreenLoading
import app.editprofile.compose.ProfileElementValueSubmissionErrorDialog
import app.navigation5.SecondLevelToolbarContent
import app.ui.theme.ComponentSizeTokens
import app.ui.theme.DlsFont
import app.util.doNothing
import de.bravivan.dorsano.edit.core.view.model.EditProfileOverlayState
import de.bravivan.dorsano.edit.freetext.view.model.EditProfileFreetextUiState
import androidx.compose.material3.HorizontalDivider
import ui.spacers.columnSpacerM

@Composable
fun EditProfileFreetextScreen(
    uiState: EditProfileFreetextUiState,
    onAnswerChanged: (answer: String) -> Unit,
    onSaveButtonClick: () -> Unit,
    onRetrySubmitClick: () -> Unit,
    onDialogDismiss: () -> Unit,
    onNavigateUp: () -> Unit
) {
    Scaffold(
        topBar = {
            SecondLevelToolbarContent(
                title = uiState.title,
                onNavigateUp = onNavigateUp
            )
        },
    ) { innerPadding ->
        Column(
            modifier = Modifier
                .padding(innerPadding)
                .consumeWindowInsets(innerPadding),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            columnSpacerM()
            // When there is no topic, both the heading and its trailing spacer are skipped, so the
            // field moves up by one spacer.
            uiState.topic?.let {
                Text(
                    modifier = Modifier.padding(horizontal = ComponentSizeTokens.componentSize16),
                    text = it,
                    style = DlsFont.f100Highlight()
                )
                columnSpacerM()
            }
            // A weight of 1 gives the field all height left after the spacers, divider and bottom
            // bar, which keeps the bottom bar at the bottom of the screen.
            TextInput(
                answer = uiState.answer,
                maxChars = uiState.maxChars,
                onAnswerChanged = onAnswerChanged,
                modifier = Modifier.weight(
                    weight = 1f
                )
            )
            columnSpacerM()
            HorizontalDivider()
            EditProfileFreeTextBottomBar(
                uiState = uiState,
                modifier = Modifier.clipToBounds(),
                onSaveClick = { onSaveButtonClick() }
            )
        }
    }
    // Cancel in the error dialog calls the same navigate-up callback as the toolbar, so it leaves
    // the screen without saving; a plain dismissal goes to the separate dismiss callback.
    when (val overlayState = uiState.overlayState) {
        is EditProfileOverlayState.NoOverlay -> doNothing()
        is EditProfileOverlayState.ShowSubmissionError -> ProfileElementValueSubmissionErrorDialog(
            statusCode = overlayState.statusCode,
            errorMessage = overlayState.errorMessage,
            onRetrySubmissionClick = onRetrySubmitClick,
            onCancelClick = onNavigateUp,
            onDismissRequest = onDialogDismiss
        )
    }
    // This is composed after the scaffold and the dialog.
    EditProfileFullScreenLoading(loading = uiState.isLoading)
}

@Composable
private fun TextInput(
    answer: String,
    maxChars: Int,
    onAnswerChanged: (answer: String) -> Unit,
    modifier: Modifier = Modifier
) {
    // Keying the effect on Unit runs it once when the input enters composition, so recompositions
    // do not pull focus back.
    val focusRequester = remember { FocusRequester() }
    LaunchedEffect(Unit) {
        focusRequester.requestFocus()
    }
    // The field is seeded from the answer only on first composition, and later changes to the
    // passed-in answer do not reset it. The cursor starts at the end, so for "hello" it sits at 5.
    var textFieldValue by remember {
        mutableStateOf(
            TextFieldValue(
                text = answer,
                selection = TextRange(answer.length)
            )
        )
    }

    // Any change that would make the text longer than maxChars is dropped whole, not cut short.
    // With maxChars 10 and 10 characters already typed, an 11th keystroke leaves the text
    // unchanged and sends no callback, and an overlong paste is ignored completely. Cursor moves
    // at the limit still go through.
    BasicTextField(
        value = textFieldValue,
        onValueChange = {
            if (it.text.length <= maxChars) {
                textFieldValue = it
                onAnswerChanged(it.text)
            }
        },
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = ComponentSizeTokens.componentSize16)
            .focusRequester(focusRequester),
        textStyle = DlsFont.f100Default()
    )
}
