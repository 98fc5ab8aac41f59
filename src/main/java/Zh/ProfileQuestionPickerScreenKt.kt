/*
 * Shows the open profile questions as a tappable list under a titled toolbar. Nothing is handled
 * here: the back action sends Close and a row tap sends OpenQuestionFreetextEditor with that row's
 * question, both through handleUiEvent, so the caller owns navigation and state.
 */
package Zh

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.navigation5.SecondLevelToolbarContent
import app.resources.ids9.StringIds
import resources.stringResource
import de.bravivan.dorsano.contract.domain.model.EditableAboutMe
import de.bravivan.dorsano.edit.aboutme.picker.view.model.ProfileQuestionPickerUiEvent
import de.bravivan.dorsano.edit.aboutme.picker.view.model.ProfileQuestionPickerUiState
import listitem.DlsListItem

@Composable
fun ProfileQuestionPickerScreen(
    uiState: ProfileQuestionPickerUiState,
    handleUiEvent: (ProfileQuestionPickerUiEvent) -> Unit,
) {
    Scaffold(
        topBar = {
            SecondLevelToolbarContent(
                title = stringResource(StringIds.profile_question_picker_title),
                onNavigateUp = remember(handleUiEvent) {
                    { handleUiEvent(ProfileQuestionPickerUiEvent.Close) }
                },
            )
        },
    ) { paddingValues ->

        LazyColumn(
            contentPadding = paddingValues,
        ) {
            items(
                items = uiState.openQuestions,
                key = { item ->
                    item.id
                },
            ) { item ->
                val onClick = remember(handleUiEvent, item) {
                    { handleUiEvent(ProfileQuestionPickerUiEvent.OpenQuestionFreetextEditor(item)) }
                }

                ProfileQuestionItem(item, onClick)
            }
        }
    }
}

@Composable
private fun ProfileQuestionItem(item: EditableAboutMe, onClick: () -> Unit) {
    DlsListItem(label = item.topic, onClick = onClick)
}
