/*
 * Renders a full-width row holding one text button and reports its events to the caller through
 * handleUiEvent. On first composition it sends OnFactFileIsExpandable; each click sends
 * OnExpandFactFileClicked. The item's expandableButtonState supplies both the button's label
 * resource and its icon, and it is also the payload of the click event.
 */
package matchprofile.detailslist.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import de.bravivan.matchprofile.ui.core.model.MatchProfileUiEvent
import de.bravivan.matchprofile.ui.detailslist.model.MatchProfileElement
import ui.buttons.TextButton
import app.ui.theme.DlsTheme
import resources.getString

@Composable
fun FactFileButtonItem(item: MatchProfileElement.ExpandFactFileButton, modifier: Modifier = Modifier, handleUiEvent: (MatchProfileUiEvent) -> Unit) {
    // Reports once that the fact file can be expanded.
    LaunchedEffect(Unit) {
        // With the constant Unit key, recomposition does not rerun this effect; it runs again only
        // if the item leaves composition and later re-enters it.
        handleUiEvent(MatchProfileUiEvent.OnFactFileIsExpandable)
    }

    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        TextButton(
            text = getString(item.expandableButtonState.translationRes),
            iconRes = item.expandableButtonState.iconRes,
            buttonText = DlsTheme.buttonText,
            buttonSkin = DlsTheme.buttonSkin,
            onClick = {
                emitExpandFactFileClicked(handleUiEvent, item)
            }
        )
    }

}

/**
 * The event carries the same expandableButtonState that set the visible label and icon.
 */
private fun emitExpandFactFileClicked(
    handleUiEvent: (MatchProfileUiEvent) -> Unit,
    button: MatchProfileElement.ExpandFactFileButton
) = handleUiEvent(MatchProfileUiEvent.OnExpandFactFileClicked(button.expandableButtonState))
