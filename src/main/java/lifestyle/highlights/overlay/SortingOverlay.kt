package lifestyle.highlights.overlay

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import app.resources.ids9.StringIds
import app.ui.theme.AppShapes
import app.ui.theme.ComponentSizeTokens
import app.ui.theme.DlsColor
import app.ui.theme.DlsFont
import de.bravivan.dorsano.lifestyle.highlights.usergenerated.view.model.ValvoNoEditorUiEvent
import de.bravivan.dorsano.lifestyle.highlights.usergenerated.view.model.ValvoNoEditorUiState

/**
 * Overlay for reordering the highlights of [uiState]: each row moves its highlight one place up
 * or down (MoveItem); closing the overlay sends DismissOverlay.
 */
@Composable
fun SortingOverlay(
    uiState: ValvoNoEditorUiState,
    onUiEvent: (ValvoNoEditorUiEvent) -> Unit,
) {
    val items = uiState.items
    // Back and outside taps send DismissOverlay, exactly as the save button does. With platform
    // default width off, the column can span the screen, less its own padding.
    Dialog(
        onDismissRequest = { onUiEvent(ValvoNoEditorUiEvent.DismissOverlay) },
        properties = DialogProperties(usePlatformDefaultWidth = false),
    ) {
        // The first padding is a margin outside the rounded background; the second insets the
        // content inside it.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(ComponentSizeTokens.componentSize16)
                .background(DlsColor.supportLight100, AppShapes.rounded())
                .padding(ComponentSizeTokens.componentSize16),
            verticalArrangement = Arrangement.spacedBy(ComponentSizeTokens.componentSize8),
        ) {
            LazyColumn(modifier = Modifier.fillMaxWidth()) {
                // Keyed by identifier so rows keep their identity when MoveItem reorders the list.
                itemsIndexed(items, key = { _, item -> item.identifier }) { index, item ->
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        Text(
                            text = item.label,
                            modifier = Modifier.weight(1f),
                            style = DlsFont.f100Default(DlsColor.textPrimary),
                        )
                        // Disabled on the first row, so MoveItem never gets a target below 0.
                        // Without this, index 0 would ask for -1.
                        IconButton(
                            onClick = { onUiEvent(ValvoNoEditorUiEvent.MoveItem(index, index - 1)) },
                            enabled = index > 0,
                        ) {
                            Icon(imageVector = Icons.Filled.KeyboardArrowUp, contentDescription = null)
                        }
                        // Disabled on the last row, so the target never passes items.lastIndex.
                        // For example, with 4 items, index 3 has no down move.
                        IconButton(
                            onClick = { onUiEvent(ValvoNoEditorUiEvent.MoveItem(index, index + 1)) },
                            enabled = index < items.lastIndex,
                        ) {
                            Icon(imageVector = Icons.Filled.KeyboardArrowDown, contentDescription = null)
                        }
                    }
                }
            }
            // Save only sends DismissOverlay, because each move was already sent as its own
            // MoveItem.
            TextButton(
                onClick = { onUiEvent(ValvoNoEditorUiEvent.DismissOverlay) },
                modifier = Modifier.align(Alignment.End),
            ) {
                Text(text = stringResource(StringIds.save))
            }
        }
    }
}
