/*
 * Draws full-width settings rows that pair a selection control with a label, where the whole row
 * takes the click. BaseRow lays out the control and the text. ToggleableRow adds a 48 dp minimum
 * height and boolean toggling for the checkbox and radio variants. The tri-state variant builds on
 * BaseRow directly, with a tinted background, a 64 dp minimum and tri-state toggling. Each inner
 * control gets a null click handler, so only the row's modifier reacts to input.
 */
package searchsettings.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.toggleable
import androidx.compose.foundation.selection.triStateToggleable
import androidx.compose.material3.Checkbox
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.material3.TriStateCheckbox
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.state.ToggleableState
import androidx.compose.ui.unit.dp
import app.ui.theme.ComponentSizeTokens
import app.ui.theme.DlsColor
import app.ui.theme.DlsFont

/**
 * heightIn sets only a lower bound, so a row with a long label can still grow taller than this.
 */
private val MinRowHeight = 48.dp
/**
 * Minimum height for the tri-state row, which is drawn taller than the two-state rows.
 */
private val LargeRowHeight = 64.dp

/**
 * The caller's modifier is placed before fillMaxWidth and padding, so a toggle or background
 * passed in covers the whole row, including its componentSize32 side padding.
 */
@Composable
private fun BaseRow(
    label: String,
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit,
) {
    // with brings the size tokens into scope as receivers for the padding and spacing below.
    with(ComponentSizeTokens.instance) {
        Row(
            modifier = modifier
                .fillMaxWidth()
                .padding(horizontal = componentSize32),
            horizontalArrangement = Arrangement.spacedBy(componentSize16),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The control is emitted first, so it sits at the start of the row, before the label.
            content()
            Text(
                text = label,
                style = DlsFont.f100Default(),
            )
        }
    }
}

@Composable
private fun ToggleableRow(
    checked: Boolean,
    label: String,
    role: Role,
    onValueChange: (Boolean) -> Unit,
    content: @Composable () -> Unit,
) = BaseRow(
    label = label,
    modifier = Modifier
        .heightIn(min = MinRowHeight)
        .toggleable(
            value = checked,
            role = role,
            onValueChange = onValueChange,
        ),
    content = content,
)

/**
 * A tap anywhere in the row calls onValueChange with the negated checked value, for example true
 * when the box is currently unchecked.
 */
@Composable
fun SearchSettingsCheckbox(
    checked: Boolean,
    label: String,
    onValueChange: (Boolean) -> Unit,
) = ToggleableRow(
    checked = checked,
    label = label,
    role = Role.Checkbox,
    onValueChange = onValueChange,
    content = {
        Checkbox(
            checked = checked,
            onCheckedChange = null,
        )
    },
)

/**
 * selected is passed as the toggle value, so tapping an already selected row reports false to
 * onValueChange, and the caller decides whether to apply it.
 */
@Composable
fun SearchSettingsRadioButton(
    selected: Boolean,
    label: String,
    onValueChange: (Boolean) -> Unit,
) = ToggleableRow(
    checked = selected,
    label = label,
    role = Role.RadioButton,
    onValueChange = onValueChange,
    content = {
        RadioButton(
            selected = selected,
            onClick = null,
        )
    },
)

/**
 * onValueChange takes no argument because triStateToggleable only reports the click, so the caller
 * must work out the next ToggleableState itself.
 */
@Composable
fun SearchSettingsTriStateCheckbox(
    state: ToggleableState,
    label: String,
    onValueChange: () -> Unit,
) = BaseRow(
    label = label,
    modifier = Modifier
        .background(DlsColor.instance.supportDark040)
        .heightIn(min = LargeRowHeight)
        .triStateToggleable(
            state = state,
            role = Role.Checkbox,
            onClick = onValueChange,
        ),
    content = {
        TriStateCheckbox(
            state = state,
            onClick = null,
        )
    },
)
