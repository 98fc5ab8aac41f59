/*
 * Shows a modal dialog where the user picks a sort option, fed by a view model's UI state and
 * reporting every interaction back as UI events. SortOptionsDialog collects the state and passes
 * it, with the view model's handleUiEvent, to SortOptionsDialogContent, which draws a header and,
 * for Content state, one row per option. Each option kind maps to its own item composable, and all
 * of them render through SortOptionRadioButton, so colour, click handling and semantics are
 * decided in one place. The dialog never hides itself: it stays visible while the caller keeps it
 * in composition, so the caller must react to OnDialogClosed.
 */
package sortoptions.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.selection.selectableGroup
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.material.RadioButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.ui.theme.AppShapes
import app.ui.theme.ComponentSizeTokens
import app.ui.theme.DlsColor
import app.ui.theme.DlsFont
import app.util.doNothing as dummyFunction
import app.resources.ids10.DrawableIds
import app.resources.ids10.StyleIds
import ui.closebutton.CloseButton
import ui.spacers.columnSpacerS
import ui.spacers.rowSpacerXs
import gradients.DlsGradientBrushes
import translation.compose.clearAndSetSemantics
import resources.stringResource
import de.bravivan.brivetro.sortingoptions.domain.model.SortOptionMitigation
import de.bravivan.brivetro.sortingoptions.view.SortOptionsViewModel
import de.bravivan.brivetro.sortingoptions.view.model.SortOptionUiState
import de.bravivan.brivetro.sortingoptions.view.model.SortOptionsUiEvent
import de.bravivan.brivetro.sortingoptions.view.model.SortOptionsUiState

@Composable
fun SortOptionsDialog(sortOptionsViewModel: SortOptionsViewModel) {
    // Collecting with lifecycle awareness pauses collection while the host is not started, and the
    // delegate triggers recomposition whenever a new state is emitted.
    val sortOptionsUiState by sortOptionsViewModel.uiState.collectAsStateWithLifecycle()
    // A bound method reference means the content composable needs no view model and can be driven
    // by any event function.
    val uiEventHandler = sortOptionsViewModel::handleUiEvent

    SortOptionsDialogContent(
        uiState = sortOptionsUiState,
        handleUiEvent = uiEventHandler
    )
}

@Composable
fun SortOptionsDialogContent(uiState: SortOptionsUiState, handleUiEvent: (SortOptionsUiEvent) -> Unit) {
    // Back press and outside taps both end up here as OnDialogClosed, the same event the close
    // button sends, so all three ways of closing are handled alike.
    Dialog(
        onDismissRequest = {
            handleUiEvent(SortOptionsUiEvent.OnDialogClosed)
        },
        properties = DialogProperties(dismissOnBackPress = true, dismissOnClickOutside = true)
    ) {
        // Modifier order matters: clipping before background keeps the colour inside the dialog
        // shape, and padding after background leaves the padded area coloured.
        Column(
            modifier = Modifier
                .clip(AppShapes.dialogShape)
                .background(DlsColor.supportLightS100)
                .padding(
                    top = ComponentSizeTokens.SIZE_16,
                    bottom = ComponentSizeTokens.SIZE_32
                )
        ) {
            // SpaceBetween pushes the title to the start and the close button to the end of the
            // header.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = ComponentSizeTokens.SIZE_16),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = stringResource(id = StyleIds.SORT_OPTIONS_TITLE),
                    style = DlsFont.f100Highlight()
                )
                CloseButton.showPlainDark(
                    modifier = Modifier.size(size = 24.dp),
                    onClick = {
                        handleUiEvent(SortOptionsUiEvent.OnDialogClosed)
                    }
                )
            }

            columnSpacerS()

            // The Loading branch calls dummyFunction and adds no list, so only the header and
            // spacer are shown until Content arrives.
            when (uiState) {
                is SortOptionsUiState.Content -> SortOptionsList(
                    uiState,
                    handleUiEvent
                )
                is SortOptionsUiState.Loading -> dummyFunction()
            }
        }
    }
}

@Composable
private fun SortOptionsList(
    content: SortOptionsUiState.Content,
    eventHandler: (SortOptionsUiEvent) -> Unit
) {
    // selectableGroup lets accessibility services treat the rows as one radio group, matching the
    // RadioButton role set on each row.
    Column(
        modifier = Modifier.selectableGroup()
    ) {
        // Rows appear in the order of the sortOptions list; each subtype picks its own item
        // composable.
        content.sortOptions.forEach {
            when (it) {
                is SortOptionUiState.Available -> SortOptionItem(option = it, eventHandler = eventHandler)
                is SortOptionUiState.BlockedWithInfo -> SortOptionItemWithInfo(it)
                is SortOptionUiState.BlockedWithTeaser -> SortOptionItemWithTeaser(it, eventHandler)
            }
        }
    }
}

@Composable
private fun SortOptionItem(
    option: SortOptionUiState.Available,
    eventHandler: (SortOptionsUiEvent) -> Unit
) {
    // Only the key is reported; the dialog does not change the selection itself, and the new
    // isSelected comes back through a later state.
    SortOptionRadioButton(
        text = option.label,
        selected = option.isSelected,
        onClick = {
            eventHandler(SortOptionsUiEvent.OnSortOptionSelected(option.key))
        }
    )
}

@Composable
private fun SortOptionItemWithInfo(option: SortOptionUiState.BlockedWithInfo) {
    // Blocked option that only shows its info text; clicking it does nothing
    SortOptionRadioButton(
        text = option.label,
        subtitle = option.info,
        selected = option.isSelected,
        enabled = false,
        onClick = {
            dummyFunction()
        }
    )
}

@Composable
private fun SortOptionItemWithTeaser(
    option: SortOptionUiState.BlockedWithTeaser,
    eventHandler: (SortOptionsUiEvent) -> Unit
) {
    // enabled = false only greys the text and disables the RadioButton itself; the row's
    // selectable modifier still takes taps, so tapping the row sends OnSortOptionWithTeaserClicked
    // with this option's key.
    SortOptionRadioButton(
        text = option.label,
        selected = option.isSelected,
        enabled = false,
        onClick = { eventHandler(SortOptionsUiEvent.OnSortOptionWithTeaserClicked(option.key)) }
    ) {
        val modifier = Modifier.padding(end = ComponentSizeTokens.SIZE_16)
        // Only UPGRADE_SUBSCRIPTION gets the icon tag; every other mitigation value falls through
        // to PremiumTag.
        if (option.sortOptionMitigation == SortOptionMitigation.UPGRADE_SUBSCRIPTION) {
            UpgradeSubscriptionTag(modifier)
        } else {
            PremiumTag(modifier)
        }
    }
}

@Composable
private fun UpgradeSubscriptionTag(modifier: Modifier = Modifier) {
    // The gradient pill is drawn before the padding so it covers the padded area; the icon and
    // label sit 2dp apart.
    Row(
        modifier = modifier
            .background(DlsGradientBrushes.gradientPremium100Angle90(), CircleShape)
            .padding(horizontal = ComponentSizeTokens.SIZE_8, vertical = ComponentSizeTokens.SIZE_4),
        horizontalArrangement = Arrangement.spacedBy(2.dp, Alignment.Start),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The icon has no content description, so accessibility relies on the label text beside
        // it.
        Icon(
            modifier = Modifier.size(size = 14.dp),
            imageVector = ImageVector.vectorResource(id = DrawableIds.UPGRADE_SUBSCRIPTION_ICON),
            contentDescription = null,
            tint = DlsColor.supportLightS100
        )
        // softWrap = false keeps the tag on one line instead of breaking inside the pill.
        Text(
            text = stringResource(id = StyleIds.UPGRADE_SUBSCRIPTION_TAG),
            style = DlsFont.f050Highlight(DlsColor.supportLightS100),
            softWrap = false
        )
    }
}

@Composable
private fun PremiumTag(modifier: Modifier) {
    // Same gradient, shape, padding and font as UpgradeSubscriptionTag, so both tags look alike
    // apart from the icon.
    val premiumText = stringResource(id = StyleIds.PREMIUM_TAG)

    Text(
        text = premiumText,
        style = DlsFont.f050Highlight(DlsColor.supportLightS100),
        modifier = modifier
            .background(DlsGradientBrushes.gradientPremium100Angle90(), CircleShape)
            .padding(horizontal = ComponentSizeTokens.SIZE_8, vertical = ComponentSizeTokens.SIZE_4),
        softWrap = false
    )
}

@Composable
private fun SortOptionRadioButton(
    text: String,
    subtitle: String = "",
    selected: Boolean,
    enabled: Boolean = true,
    onClick: () -> Unit,
    content: @Composable () -> Unit = {}
) {
    // Disabled options use the lighter colour for both title and subtitle.
    val textColor = if (enabled) DlsColor.supportDarkS100 else DlsColor.supportDarkS040
    // The whole row is the click target and carries the radio role, so taps anywhere on it call
    // onClick.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .selectable(
                selected = selected,
                onClick = onClick,
                role = Role.RadioButton
            ),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Clearing the button's semantics stops screen readers from announcing the option twice,
        // once for the row and once for the button.
        RadioButton(
            selected = selected,
            onClick = onClick,
            modifier = Modifier.clearAndSetSemantics { },
            enabled = enabled
        )
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // weight(1f) gives the text column the leftover width, so long labels wrap rather than
            // pushing the trailing tag out of the row.
            Column(
                modifier = Modifier.weight(1f)
            ) {
                Text(
                    text = text,
                    style = DlsFont.f200Highlight(textColor)
                )
                // The empty default means no second line; only the info variant passes a subtitle.
                if (subtitle.isNotEmpty()) {
                    Text(
                        text = subtitle,
                        style = DlsFont.f200Default(textColor)
                    )
                }
            }

            // The spacer is added even when content is empty, leaving a small gap at the row's
            // end.
            rowSpacerXs()
            content()
        }
    }
}
