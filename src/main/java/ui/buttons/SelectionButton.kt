/*
 * Draws a clickable button with a rounded outline whose colors, weight and alignment come from a
 * SelectionButtonConfig. SelectionButton either uses the config it is given or builds a preset
 * from the state and the dark or light theme flag. SelectionButtonBody then draws that config as a
 * bordered, clipped Box holding a full-width Text. The same Alignment value drives both the Box
 * content alignment and the Text's TextAlign, so the label and its box agree.
 */
package ui.buttons

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment as ComposeAlignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import app.ui.modifier.clickable
import app.ui.theme.ComponentSizeTokens
import app.ui.theme.DlsColor
import app.ui.theme.DlsFont
import app.ui.theme.ShapeTokens

@Composable
fun SelectionButton(
    label: String,
    modifier: Modifier = Modifier,
    state: SelectionState = SelectionState.INITIAL,
    isDark: Boolean = false,
    contentDescription: String? = null,
    config: SelectionButtonConfig? = null,
    onClickListener: () -> Unit,
) {
    // A passed config always wins, so isDark and state are ignored whenever config is non-null;
    // for example, state SELECTED with a custom config still shows the custom colors.
    val selectionButtonThemeConfig =
        config ?: if (isDark) {
            createDarkSelectionThemeConfig(state)
        } else {
            createLightSelectionThemeConfig(state)
        }

    SelectionButtonBody(
        modifier = modifier,
        label = label,
        config = selectionButtonThemeConfig,
        contentDescription = contentDescription,
        onClick = onClickListener
    )
}

@Composable
private fun SelectionButtonBody(
    modifier: Modifier = Modifier,
    label: String,
    config: SelectionButtonConfig,
    contentDescription: String? = null,
    onClick: () -> Unit
) {
    // The border and the clip share one shape, so content is cut to the same outline the border
    // draws.
    val shape = RoundedCornerShape(ShapeTokens.instance.getCornerRadius24())

    Box(
        contentAlignment = config.alignment.toComposeAlignment(),
        modifier = modifier
            .fillMaxWidth()
            .background(Color.Transparent)
            .border(config.borderWidth, config.strokeColor, shape)
            .clip(shape)
            .clickable(
                onClickLabel = contentDescription,
                onClick = { onClick() },
            )
    ) {
        // The inner radius below is derived from this one and recomputed only when config changes;
        // for example, a 24.dp corner with the default 3.dp border gives 21.dp.
        val cornerRadius = ShapeTokens.instance.getCornerRadius24()
        // Inner corners shrink by the border width so the background fits inside the border
        val innerCornerRadius = remember(config) { cornerRadius - config.borderWidth }
        // Modifier order matters here: padding by the border width insets the background so it
        // sits inside the stroke, and the content padding applied after it is filled by that
        // background.
        Text(
            modifier = Modifier
                .fillMaxWidth()
                .padding(config.borderWidth)
                .background(config.backgroundColor, RoundedCornerShape(innerCornerRadius))
                .padding(horizontal = config.contentPadding)
                .padding(vertical = ComponentSizeTokens.instance.getComponentSize16()),
            text = label,
            style = DlsFont.instance.f100(textAlign = config.alignment.toTextAlignment()),
            color = config.textColor,
            fontWeight = config.weight,
        )
    }
}

/**
 * The dark theme gives each of the three states its own preset, with DESELECTED using the disabled
 * look.
 */
@Composable
private fun createDarkSelectionThemeConfig(state: SelectionState): SelectionButtonConfig {
    return when (state) {
        SelectionState.INITIAL -> getInitialConfiguration()
        SelectionState.DESELECTED -> getDisabledConfiguration()
        SelectionState.SELECTED -> {
            getSelectedConfiguration()
        }
    }
}

/**
 * The light theme draws DESELECTED exactly like INITIAL, so only SELECTED looks different.
 */
@Composable
private fun createLightSelectionThemeConfig(state: SelectionState): SelectionButtonConfig {
    return when (state) {
        SelectionState.INITIAL, SelectionState.DESELECTED -> getInitialConfiguration()
        SelectionState.SELECTED -> {
            getSelectedConfiguration()
        }
    }
}

/**
 * This differs from the initial preset only in the background, which is given alpha 0.5f.
 */
@Composable
private fun getDisabledConfiguration(): SelectionButtonConfig {
    return SelectionButtonConfig(
        textColor = DlsColor.instance.getSupportDark100(),
        weight = FontWeight.Normal,
        strokeColor = Color.Unspecified.copy(alpha = 0.0f),
        backgroundColor = Color.Unspecified.copy(alpha = 0.5f)
    )
}

@Composable
private fun getInitialConfiguration(): SelectionButtonConfig {
    return SelectionButtonConfig(
        textColor = DlsColor.instance.getSupportDark100(),
        weight = FontWeight.Normal,
        strokeColor = Color.Unspecified.copy(alpha = 0.0f),
        backgroundColor = Color.Unspecified
    )
}

/**
 * The selected preset uses the main text color, bold weight and a stroke at alpha 0.5f, while the
 * other presets set stroke alpha 0; border width, alignment and padding keep their defaults.
 */
@Composable
private fun getSelectedConfiguration(): SelectionButtonConfig {
    return SelectionButtonConfig(
        textColor = DlsColor.instance.getMain100(),
        weight = FontWeight.Bold,
        strokeColor = Color.Unspecified.copy(alpha = 0.5f),
        backgroundColor = Color.Unspecified
    )
}

/**
 * Each case keeps the content vertically centered and changes only the horizontal position,
 * matching toTextAlignment for the same value.
 */
internal fun Alignment.toComposeAlignment(): ComposeAlignment {
    return when (this) {
        Alignment.START -> ComposeAlignment.CenterStart
        Alignment.CENTER -> ComposeAlignment.Center
        Alignment.END -> ComposeAlignment.CenterEnd
    }
}

/**
 * This sets the label's TextAlign inside the full-width Text, so the text lines up the same way as
 * the Box content.
 */
internal fun Alignment.toTextAlignment(): TextAlign {
    return when (this) {
        Alignment.START -> TextAlign.Start
        Alignment.CENTER -> TextAlign.Center
        Alignment.END -> TextAlign.End
    }
}
