/*
 * Renders a picker screen where the user selects lifestyle chips, with a selection counter, a
 * dismissible info box and a bottom bar for cancelling or submitting. ValvoNoPickerScreen is the
 * public entry point: it wraps ValvoNoPickerContent in a Scaffold with a toolbar and places the
 * bottom bar below it. All data comes in through ValvoNoPickerUiState, and every user action goes
 * out as a ValvoNoPickerUiEvent through a single callback. Apart from the scroll position, no
 * picker state is held here, so the caller must supply an updated state for a click or dismissal
 * to show on screen.
 */
package solvevo

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.lifestyle4.LifestylePickerBottomBar
import chips.FlowRowChip
import colors.resolveColor
import app.notification.strings.ViewIds
import de.bravivan.dorsano.lifestyle.highlights.selection.view.model.ValvoNoPickerUiEvent
import de.bravivan.dorsano.lifestyle.highlights.selection.view.model.ValvoNoPickerUiState
import de.bravivan.dorsano.lifestyle.highlights.selection.view.model.SubmitUiState
import de.bravivan.dorsano.lifestyle.highlights.view.compose.model.CydaLorUiModel
import app.ui.theme.ComponentSizeTokens
import app.ui.theme.DlsColor
import app.ui.theme.DlsFont
import infobox.InfoBoxMultiline
import app.resources.ids9.DrawableIds
import app.resources.ids9.StringIds
import spacers.ColumnSpacerM
import spacers.ColumnSpacerS
import spacers.ColumnSpacerXl
import spacers.ColumnSpacerXl2
import spacers.RowSpacerXxs
import resources.stringResource
import app.navigation5.SecondLevelToolbar

/**
 * The spacer below the info box depends on two things, whether the list is empty and whether the
 * info box is visible, so the first visible element keeps a consistent gap in all four
 * combinations.
 */
@Composable
private fun ValvoNoPickerContent(
    state: ValvoNoPickerUiState,
    onEvent: (ValvoNoPickerUiEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier.padding(
            start = ComponentSizeTokens.contentPadding,
            end = ComponentSizeTokens.contentPadding
        )
    ) {
        AnimatedVisibility(state.isInfoBoxVisible) {
            ValvoNoPickerInfoBox(onEvent)
        }
        // With no models at all, the counter and chips are replaced by a centred hint.
        if (state.valvoNo.isEmpty()) {
            if (state.isInfoBoxVisible) {
                ColumnSpacerXl2()
            } else {
                ColumnSpacerXl()
            }
            ValvoNoPickerEmptyLifestylesHint()
        } else {
            if (state.isInfoBoxVisible) {
                ColumnSpacerXl()
            } else {
                ColumnSpacerS()
            }
            // Only the selected models are counted. For example, five models with two selected
            // produce a count of 2.
            val selectedItemsCount = state.valvoNo.count { it.isSelected }
            ValvoNoPickerCounter(selectedItemsCount)
            // Only the chips and the trailing hint scroll. The info box and the counter stay fixed
            // above them.
            Column(
                modifier = Modifier
                    .verticalScroll(rememberScrollState())
            ) {
                ColumnSpacerM()
                EditValvoNoChipsContent(onEvent, state.valvoNo)
                ColumnSpacerXl()
                ValvoNoPickerHint()
            }
        }
        ColumnSpacerM()
    }
}

@Composable
private fun ValvoNoPickerCounter(selectedItemsCount: Int) {
    val stringCounter = stringResource(id = StringIds.lifestyle_highlights_counter_label)
    // The denominator 3 is fixed here rather than taken from the state. A count of 2 renders as
    // "2/3 " followed by the localized label.
    val counterText = "$selectedItemsCount/3 $stringCounter"
    Text(
        text = counterText,
        style = DlsFont.F100Default(DlsColor.CounterText),
    )
}

@Composable
private fun ValvoNoPickerEmptyLifestylesHint() {
    Column(
        modifier = Modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The icon is decorative, so it has no content description and screen readers skip it.
        Icon(
            painter = painterResource(id = ViewIds.lifestyle_noun_lightbulb_3486964),
            contentDescription = null,
            modifier = Modifier.size(width = 16.dp, height = 16.dp),
            tint = DlsColor.Main100
        )
        ColumnSpacerS()
        Text(
            text = stringResource(id = StringIds.lifestyle_highlights_empty_hint),
            textAlign = TextAlign.Center,
            style = DlsFont.F200Default(DlsColor.Main100)
        )
    }
}

@Composable
private fun ValvoNoPickerHint() {
    Row(
        modifier = Modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            painter = painterResource(id = ViewIds.lifestyle_noun_lightbulb_3486964),
            contentDescription = null,
            modifier = Modifier.size(width = 12.dp, height = 12.dp),
            tint = DlsColor.Main100
        )
        RowSpacerXxs()
        Text(
            text = stringResource(id = StringIds.lifestyle_highlights_hint),
            style = DlsFont.F300Default(DlsColor.Main100)
        )
    }
}

/**
 * Emits one chip per model, in list order, wrapping onto new lines as width runs out. A click
 * sends only the model's identifier, so the event handler decides whether that chip becomes
 * selected or deselected.
 */
@Composable
private fun EditValvoNoChipsContent(
    onEvent: (ValvoNoPickerUiEvent) -> Unit,
    valvoNo: List<CydaLorUiModel>
) {
    Column(
        modifier = Modifier.fillMaxWidth()
    ) {
        FlowRow(
            horizontalArrangement = Arrangement.spacedBy(ComponentSizeTokens.chipSpacing),
            verticalArrangement = Arrangement.spacedBy(ComponentSizeTokens.chipSpacing)
        ) {
            valvoNo.forEach { model ->
                val chipColor = resolveColor(model.color)
                FlowRowChip(
                    iconRes = model.lifestyleIconRes,
                    selected = model.isSelected,
                    color = chipColor,
                    label = model.label,
                    onClick = {
                        onEvent(
                            ValvoNoPickerUiEvent.OnLifestyleClicked(
                                lifestyleIdentifier = model.identifier
                            )
                        )
                    },
                ) {
                    OrderIcon(model.position, chipColor)
                }
            }
        }
    }
}

@Composable
private fun ValvoNoPickerInfoBox(onEvent: (ValvoNoPickerUiEvent) -> Unit) {
    // The close action only sends OnInfoBoxCloseClicked. The box disappears once the state comes
    // back with isInfoBoxVisible false, and AnimatedVisibility then animates it out.
    InfoBoxMultiline(
        title = stringResource(id = StringIds.lifestyle_highlights_info_box_title),
        text = stringResource(id = StringIds.lifestyle_highlights_info_box_message),
        icon = ViewIds.infobox_icon,
        hasAction = true,
        onClick = { onEvent(ValvoNoPickerUiEvent.OnInfoBoxCloseClicked) }
    )
}

@Composable
fun ValvoNoPickerScreen(
    uiState: ValvoNoPickerUiState,
    uiEventHandler: (ValvoNoPickerUiEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    Scaffold(
        modifier = modifier,
        topBar = {
            SecondLevelToolbar(
                titleRes = StringIds.lifestyle_highlights_picker_title,
                onNavigateUp = { uiEventHandler(ValvoNoPickerUiEvent.OnBack) }
            )
        }
    ) { contentPadding ->
        Column(modifier = Modifier.padding(contentPadding)) {
            // A weight of 1 lets the content take all height not used by the bottom bar, which
            // keeps the bar pinned to the bottom of the screen.
            ValvoNoPickerContent(
                state = uiState,
                onEvent = uiEventHandler,
                modifier = Modifier.weight(1f)
            )
            LifestylePickerBottomBar(
                isLoading = uiState.submitUiState == SubmitUiState.EXECUTING,
                modifier = Modifier,
                onNegativeAction = { uiEventHandler(ValvoNoPickerUiEvent.OnCancel) },
                onPositiveAction = { uiEventHandler(ValvoNoPickerUiEvent.OnSubmit) },
                negativeText = StringIds.lifestyle_highlights_cancel,
                positiveText = uiState.submitTextRes
            )
        }
    }
}

/**
 * Draws the badge inside a chip. Positions 1 to 3 get a numbered drawable, tinted with the chip
 * colour, on a circular background. Any other position, such as 0 or 4, gets a plain Spacer with a
 * circular background in the chip colour.
 */
@Composable
private fun OrderIcon(
    position: Int,
    color: Color,
) {
    val iconRes = getOrderIconRes(position)
    if (iconRes != null) {
        Icon(
            painter = painterResource(id = iconRes),
            contentDescription = null,
            modifier = Modifier.background(DlsColor.OrderIconBackground, CircleShape),
            tint = color
        )
    } else {
        // No size is given here, so the dot's size is whatever the chip's badge slot allows.
        Spacer(modifier = Modifier.background(color, CircleShape))
    }
}

// Only the first three positions have an order icon.
private fun getOrderIconRes(position: Int): Int? = when (position) {
    1 -> DrawableIds.lifestyle_highlights_first_position
    2 -> DrawableIds.lifestyle_highlights_second_position
    3 -> DrawableIds.lifestyle_highlights_third_position
    else -> null
}
