/*
 * Renders an editing screen for a profile element: a list of choices the user can check, plus an
 * optional free-text entry. Everything comes from the given uiState, and every user action goes
 * back out as an EditProfileMultiChoiceUiEvent through handleUiEvent. The only local state is
 * whether the free-text dialog is showing and the draft text inside it. The toolbar's up action
 * and the system back button both send SaveAndClose, and a submission-error dialog and a loading
 * overlay are drawn over the list.
 */
package app.editprofile.multichoice

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.selection.toggleable
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.onClick
import app.editprofile.compose.EditProfileFullScreenLoading
import app.editprofile.compose.ProfileElementValueSubmissionErrorDialog
import app.navigation5.SecondLevelToolbarContent
import app.resources.R
import app.ui.input.DlsTextField
import resources.stringResource
import app.ui.theme.DlsFont
import app.util.doNothing
import dialogs.DlsDialog
import listitem.DlsListItem
import reviewtag.TextReviewTag
import de.bravivan.dorsano.core.view.model.ReviewTagUiState
import de.bravivan.dorsano.edit.core.view.model.EditProfileOverlayState
import de.bravivan.dorsano.edit.multichoice.view.model.EditProfileMultiChoiceUiEvent
import de.bravivan.dorsano.edit.multichoice.view.model.EditProfileMultiChoiceUiState
import de.bravivan.dorsano.edit.multichoice.view.model.FreetextState
import de.bravivan.elementvalues.contract.domain.model.ProfileElementTranslation

/**
 * The whole row is the toggle target. The Checkbox gets a null onCheckedChange, so it only
 * displays state and taps are not handled twice. The callback does not receive the new checked
 * value; the caller decides what changes by item key.
 */
@Composable
private fun MultiChoiceItem(
    label: String,
    checked: Boolean,
    onCheckedChange: () -> Unit
) {
    DlsListItem(
        modifier = Modifier.toggleable(
            value = checked,
            role = Role.Checkbox,
        ) { onCheckedChange() },
        label = label,
        leadingContent = {
            Checkbox(
                checked = checked,
                onCheckedChange = null
            )
        }
    )
}

/**
 * Shows the saved free text, or the free-text label when there is none. The checkbox is ticked
 * only when a value exists: a null value shows the label unticked, while "abc" shows "abc" ticked.
 * Tapping the row, checkbox or edit icon opens the dialog and never toggles the checkbox directly.
 */
@Composable
private fun FreeTextItem(
    item: FreetextState.WithFreetext,
    title: String,
    onValueChange: (String) -> Unit
) {
    val freetextLabel = stringResource(R.string.eb_freetext_option)
    val freetextPlaceholder = stringResource(R.string.eb_edit_text)
    val shownValue = item.freetextValue
    val displayedText = shownValue ?: freetextLabel
    val hasValue = shownValue != null
    // For a null value this becomes the label followed by ": " and nothing else, because orEmpty
    // turns null into an empty string.
    val accessibilityText = "$freetextLabel: ${shownValue.orEmpty()}"

    // Held only while this item is in composition, so the dialog is closed again after the row is
    // recreated.
    var showDialog by remember { mutableStateOf(false) }

    if (showDialog) {
        FreetextDialog(
            initialValue = shownValue,
            title = title,
            label = freetextLabel,
            freetext = item,
            onValueChange = onValueChange,
            onDismiss = { showDialog = false }
        )
    }

    // The review tag slot is filled only for ShowReviewTag and is otherwise null, so nothing is
    // drawn. The explicit cast repeats the is-check above it.
    val reviewTag: (@Composable () -> Unit)? =
        if (item.reviewTagState is ReviewTagUiState.ShowReviewTag) {
            {
                TextReviewTag((item.reviewTagState as ReviewTagUiState.ShowReviewTag).reviewTagState)
            }
        } else {
            null
        }

    // The checkbox and edit icon both just open the dialog, so the ticked state follows only from
    // whether a value exists.
    DlsListItem(
        label = { Text(text = displayedText, style = DlsFont.listItemTitle()) },
        // Announces label and value as one node; the click action opens the dialog.
        modifier = Modifier
            .clearAndSetSemantics {
                contentDescription = accessibilityText
                // Returning true reports the accessibility click as handled.
                onClick(label = freetextPlaceholder) {
                    showDialog = true
                    return@onClick true
                }
            },
        supportingContent = reviewTag,
        onClick = { showDialog = true },
        leadingContent = {
            Checkbox(
                checked = hasValue,
                onCheckedChange = { showDialog = true }
            )
        },
        trailingContent = {
            IconButton(onClick = { showDialog = true }) {
                // A null description is enough here, because the row's clearAndSetSemantics
                // replaces the semantics of its children.
                Icon(imageVector = Icons.Default.Edit, contentDescription = null)
            }
        }
    )
}

/**
 * Edits a draft copy of the value. Confirming sends the draft and then closes. Cancel and outside
 * dismissal close without sending, which drops the draft. An emptied field is still sent as an
 * empty string.
 */
@Composable
private fun FreetextDialog(
    initialValue: String?,
    title: String,
    label: String,
    freetext: FreetextState.WithFreetext,
    onValueChange: (String) -> Unit,
    onDismiss: () -> Unit
) {
    // Seeded only once, because remember has no key. The dialog leaves composition when it closes,
    // so reopening it seeds the draft again from the current value.
    var draft by remember { mutableStateOf(initialValue ?: "") }
    // With a max length of 50, a 50-character draft can be confirmed and a 51-character one
    // cannot.
    val canConfirm = draft.length <= freetext.freetextMaxLength
    DlsDialog(
        positiveButtonText = stringResource(R.string.eb_done_button_text),
        negativeButtonText = stringResource(R.string.eb_cancel_button_text),
        title = { Text(text = title, style = DlsFont.dialogTitle()) },
        body = {
            DlsTextField(
                value = draft,
                placeholder = label,
                onValueChange = { draft = it },
                maxLength = freetext.freetextMaxLength
            )
        },
        onPositiveClick = {
            onValueChange(draft)
            onDismiss()
        },
        onNegativeClick = onDismiss,
        isPositiveButtonEnabled = canConfirm,
        onDismissRequest = onDismiss
    )
}

/**
 * Each row's checked state is found by looking up its key in selectedKeys. Rows are keyed by
 * translation key so they keep their identity when the list changes, which means keys must be
 * unique, or LazyColumn throws.
 */
@Composable
private fun EditProfileMultiChoiceContent(
    contentPadding: PaddingValues,
    uiState: EditProfileMultiChoiceUiState,
    handleUiEvent: (EditProfileMultiChoiceUiEvent) -> Unit,
) {
    LazyColumn(
        contentPadding = contentPadding
    ) {
        items(
            items = uiState.items,
            key = ProfileElementTranslation::key
        ) { item ->
            MultiChoiceItem(
                label = item.translation,
                checked = uiState.selectedKeys.contains(item.key)
            ) {
                handleUiEvent(EditProfileMultiChoiceUiEvent.OnItemSelected(item.key))
            }
        }
        // The free-text row is added after all choice rows, and only in the WithFreetext case. The
        // cast repeats the when-branch check.
        when (uiState.freetextState) {
            is FreetextState.WithFreetext -> {
                item {
                    FreeTextItem(
                        item = uiState.freetextState as FreetextState.WithFreetext,
                        title = uiState.title,
                        onValueChange = {
                            handleUiEvent(EditProfileMultiChoiceUiEvent.OnFreetextChanged(it))
                        }
                    )
                }
            }

            is FreetextState.WithoutFreetext -> doNothing()
        }
    }
}

/**
 * The submission-error dialog maps retry to RetrySubmission, cancel to NavigateUp and outside
 * dismissal to DismissOverlay. The loading overlay is composed after the list and dialog, so it is
 * drawn on top of them.
 */
@Composable
fun EditProfileMultiChoiceScreen(
    uiState: EditProfileMultiChoiceUiState,
    handleUiEvent: (EditProfileMultiChoiceUiEvent) -> Unit
) {
    Scaffold(
        topBar = {
            SecondLevelToolbarContent(
                title = uiState.title,
                onNavigateUp = {
                    handleUiEvent(EditProfileMultiChoiceUiEvent.SaveAndClose)
                }
            )
        },
        content = { contentPadding ->
            EditProfileMultiChoiceContent(
                contentPadding = contentPadding,
                uiState = uiState,
                handleUiEvent = handleUiEvent
            )

            val overlayState = uiState.overlayState
            when (overlayState) {
                is EditProfileOverlayState.NoOverlay -> doNothing()
                is EditProfileOverlayState.ShowSubmissionError -> {
                    ProfileElementValueSubmissionErrorDialog(
                        statusCode = overlayState.statusCode,
                        errorMessage = overlayState.errorMessage,
                        onRetrySubmissionClick = { handleUiEvent(EditProfileMultiChoiceUiEvent.RetrySubmission) },
                        onCancelClick = { handleUiEvent(EditProfileMultiChoiceUiEvent.NavigateUp) },
                        onDismissRequest = { handleUiEvent(EditProfileMultiChoiceUiEvent.DismissOverlay) }
                    )
                }
            }

            EditProfileFullScreenLoading(loading = uiState.submitting)

        }

    )
    // Always enabled, so system back never leaves the screen directly and goes through the same
    // SaveAndClose path as the toolbar.
    BackHandler { handleUiEvent(EditProfileMultiChoiceUiEvent.SaveAndClose) }
}
