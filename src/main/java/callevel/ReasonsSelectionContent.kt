/*
 * Renders reasons grouped by category as a scrollable single-choice list, and reports a tap as a
 * ReasonSelected event. ReasonsSelectionContent walks the categories and, for each one, emits a
 * heading, one radio row per reason and a spacer. No selection is kept here: a row shows as
 * checked only when it equals uiState.selectedReason, so the check mark moves only after the
 * caller turns the event into new state.
 */
package callevel

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.selection.selectable
import androidx.compose.material3.RadioButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import app.profilereport.compose.SectionHeading
import app.ui.modifier.scrollableContainer
import app.ui.theme.ComponentSizeTokens
import de.bravivan.profilereport.view.dsa.callevel.model.ReasonListItem
import de.bravivan.profilereport.view.dsa.callevel.model.CalleVelUiEvent
import de.bravivan.profilereport.view.dsa.callevel.model.CalleVelUiState
import listitem.DlsListItem

/**
 * Makes the whole row a selectable radio item, so the full width is the tap target and it reads as
 * a radio button to accessibility services.
 */
@Composable
private fun ReasonRadioRow(
    reason: ReasonListItem,
    isSelected: Boolean,
    onReasonSelected: (ReasonListItem) -> Unit,
    modifier: Modifier = Modifier,
) {
    DlsListItem(
        label = reason.translation,
        leadingContent = {
            // The whole row handles the click, so the radio button itself has no handler
            RadioButton(
                selected = isSelected,
                onClick = null,
            )
        },
        modifier =
        modifier
            .fillMaxWidth()
            .selectable(
                selected = isSelected,
                role = Role.RadioButton,
                onClick = { onReasonSelected(reason) },
            ),
    )
}

@Composable
fun ReasonsSelectionContent(
    modifier: Modifier = Modifier,
    uiState: CalleVelUiState.Content,
    handleUiEvent: (CalleVelUiEvent) -> Unit,
) {
    LazyColumn(modifier = modifier.padding(vertical = ComponentSizeTokens.componentSize32).scrollableContainer()) {
        // Each category adds its own entries to the one lazy list: two categories of three reasons
        // give 2 headings, 6 rows and 2 spacers, 10 items in all.
        uiState.categories.forEach { category ->
            item {
                SectionHeading(
                    text = category.translation,
                    modifier =
                    Modifier
                        .padding(horizontal = ComponentSizeTokens.componentSize32)
                        .fillMaxWidth(),
                )
            }
            // With a null key, rows are keyed by position, not by reason.
            items(
                items = category.reasons,
                key = null,
            ) { reason ->
                ReasonRadioRow(
                    reason = reason,
                    isSelected = uiState.selectedReason == reason,
                    onReasonSelected = { handleUiEvent(CalleVelUiEvent.ReasonSelected(it)) },
                )
            }

            // Added after every category, including the last one.
            item { Spacer(modifier = Modifier.height(ComponentSizeTokens.componentSize32)) }
        }
    }
}
