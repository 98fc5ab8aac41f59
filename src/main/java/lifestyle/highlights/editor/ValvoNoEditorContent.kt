package lifestyle.highlights.editor

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.List
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.res.stringResource
import app.resources.ids9.StringIds
import app.ui.theme.ComponentSizeTokens
import app.ui.theme.DlsColor
import app.ui.theme.DlsFont
import de.bravivan.dorsano.lifestyle.highlights.usergenerated.view.model.ValvoNoEditorUiEvent
import de.bravivan.dorsano.lifestyle.highlights.usergenerated.view.model.ValvoNoEditorUiState
import de.bravivan.elementvalues.ui.view.model.CydaLorItem

/**
 * Editor of the user's lifestyle highlights: one page per highlight with its preview, its text
 * (at most textMaxChar characters) and a delete action, plus actions to add a highlight and to
 * open the sorting overlay. Swiping to another page sends Switch; with [enableVibration] the
 * swipe also gives a short haptic tick.
 */
@Composable
fun ValvoNoContent(
    state: ValvoNoEditorUiState,
    onUiEvent: (ValvoNoEditorUiEvent) -> Unit,
    modifier: Modifier = Modifier,
    enableVibration: Boolean = true,
) {
    val items = state.items
    // Clamped so an empty list still gives a valid range. For example, 0 items gives 0 and 3 items
    // give 2.
    val lastIndex = (items.size - 1).coerceAtLeast(0)
    // The start page is forced into range. For example, selection 5 with 3 items starts on page 2,
    // and an empty list starts on page 0.
    val pagerState = rememberPagerState(
        initialPage = state.selectedItemIndex.coerceIn(0, lastIndex),
        pageCount = { items.size },
    )
    val haptics = LocalHapticFeedback.current
    // These are read through rememberUpdatedState so the long-lived collector below sees current
    // values without being restarted.
    val currentSelectedIndex by rememberUpdatedState(state.selectedItemIndex)
    val currentEnableVibration by rememberUpdatedState(enableVibration)
    val currentOnUiEvent by rememberUpdatedState(onUiEvent)

    // A selection changed by the view model (e.g. after adding or restoring) moves the pager.
    LaunchedEffect(state.selectedItemIndex, items.size) {
        val target = state.selectedItemIndex
        // Skipped when the index is out of range or already shown. A Switch sent after a user
        // swipe therefore comes back without a second scroll.
        if (target in items.indices && target != pagerState.currentPage) {
            pagerState.animateScrollToPage(target)
        }
    }
    // A page settled by the user is reported back as the new selection.
    LaunchedEffect(pagerState) {
        // Keyed on pagerState only, so one collector lives as long as the pager. A settled page
        // equal to the current selection is ignored. Because of this, a scroll started by the view
        // model does not echo back as a Switch.
        snapshotFlow { pagerState.settledPage }.collect { page ->
            if (page != currentSelectedIndex && page in 0 until pagerState.pageCount) {
                // Haptics fire only for a real selection change, never for the echo case above.
                if (currentEnableVibration) {
                    haptics.performHapticFeedback(HapticFeedbackType.TextHandleMove)
                }
                currentOnUiEvent(ValvoNoEditorUiEvent.Switch(page))
            }
        }
    }

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(ComponentSizeTokens.componentSize16),
    ) {
        // With fill set to false, the pager takes at most the remaining height and no more,
        // leaving room for the action row below it.
        HorizontalPager(
            state = pagerState,
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f, fill = false),
        ) { page ->
            ValvoNoEditorPage(
                item = items[page],
                textMaxChar = state.textMaxChar,
                onUiEvent = onUiEvent,
            )
        }

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = ComponentSizeTokens.componentSize16),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                IconButton(onClick = { onUiEvent(ValvoNoEditorUiEvent.OpenPicker) }) {
                    Icon(imageVector = Icons.Filled.Add, contentDescription = null)
                }
                Text(
                    text = stringResource(StringIds.addText),
                    style = DlsFont.f100Default(DlsColor.textPrimary),
                )
            }
            // Sorting only makes sense with at least two highlights.
            if (items.size > 1) {
                IconButton(onClick = { onUiEvent(ValvoNoEditorUiEvent.OpenSortingOverlay) }) {
                    Icon(imageVector = Icons.Filled.List, contentDescription = null)
                }
            }
        }
    }
}

/**
 * One highlight page. Text changes and Delete name the item by its identifier rather than by page
 * index, so they still reach the right item after a reorder.
 */
@Composable
private fun ValvoNoEditorPage(
    item: CydaLorItem,
    textMaxChar: Int,
    onUiEvent: (ValvoNoEditorUiEvent) -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = ComponentSizeTokens.componentSize16),
        verticalArrangement = Arrangement.spacedBy(ComponentSizeTokens.componentSize12),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        EditorCydaLor(highlight = item)

        // Input beyond the limit is not taken over, so the text never exceeds textMaxChar.
        OutlinedTextField(
            value = item.text,
            onValueChange = { newText ->
                if (newText.length <= textMaxChar) {
                    onUiEvent(ValvoNoEditorUiEvent.ChangeTextInputValue(newText, item.identifier))
                }
            },
            modifier = Modifier.fillMaxWidth(),
            placeholder = { Text(text = stringResource(StringIds.lifestyle_highlights_hint)) },
            supportingText = { Text(text = "${item.text.length}/$textMaxChar") },
        )

        IconButton(onClick = { onUiEvent(ValvoNoEditorUiEvent.Delete(item.identifier)) }) {
            Icon(
                imageVector = Icons.Filled.Delete,
                contentDescription = stringResource(StringIds.delete),
            )
        }
    }
}
