/*
 * Two composables draw a floating action button that scales in and out with `visible`. The
 * extended variant hands its text, icon and click straight to the themed TextButton. The circular
 * variant draws a CoreButtonSurface whose shadow and press handling share one interaction source.
 * It passes its content the current LoadState and an expanded flag that is held while a load is
 * under way.
 */
package app.buttons.loading

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.scaleIn
import androidx.compose.animation.scaleOut
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.ui.theme.DlsTheme
import ui.buttons.TextButton
import androidx.compose.material3.contentColorFor
import androidx.compose.ui.graphics.SolidColor
import buttontheme.PrimaryButtonTheme
import ui.dls.buttons.DlsButtonElevations

@Composable
fun DlsExtendedFloatingActionButton(
        text: String,
        modifier: Modifier = Modifier,
        visible: Boolean = true,
        enabled: Boolean = true,
        iconRes: Int? = null,
        onClick: () -> Unit,
) {
    // Once `visible` turns false and the scale-out finishes, the button leaves composition.
    AnimatedVisibility(
            visible = visible,
            modifier = modifier,
            enter = scaleIn(),
            exit = scaleOut(),
    ) {
        TextButton(
                text = text,
                colors = PrimaryButtonTheme.text100(),
                appearance = PrimaryButtonTheme.skin1(),
                enabled = enabled,
                icon = iconRes,
                onClick = onClick,
        )
    }
}

private val IconSize = 24.dp
private val FabSize = 56.dp

@Composable
fun DlsFloatingActionButton(
        visible: Boolean,
        expanded: Boolean,
        enabled: Boolean,
        onClick: () -> Unit,
        modifier: Modifier = Modifier,
        loading: Boolean = false,
        containerColor: Color = DlsTheme.colors.primary,
        contentColor: Color = contentColorFor(containerColor),
        contentDescription: String? = null,
        content: @Composable (LoadState, Boolean) -> Unit,
) {
    // The load state is passed on to `content` each time, along with the held expanded flag.
    val loadState = rememberLoadState(loading)
    // Starts false and is kept across recompositions. For example, if `expanded` changes to true
    // while the state is Loading, `content` still gets false until the state returns to Idle.
    val delayedExtend = remember { mutableStateOf(false) }
    // The expanded state only follows the caller while nothing is loading.
    if (loadState is LoadState.Idle) {
        delayedExtend.value = expanded
    }

    AnimatedVisibility(
            visible = visible,
            modifier = modifier,
            enter = scaleIn(),
            exit = scaleOut(),
    ) {
        // Remembered inside the animated block, so it is created again after the button has been
        // hidden and shown. One instance feeds both the elevation and the surface.
        val interactionSource = remember { MutableInteractionSource() }
        // Reading `.value` here makes this block recompose when the elevation changes.
        val elevation = DlsButtonElevations.floatingActionButton.elevation(true, interactionSource).value
        // The surface gets a fixed 56 by 56 circle size.
        CoreButtonSurface(
                onClick = onClick,
                modifier = Modifier.size(FabSize, FabSize),
                enabled = enabled,
                shape = CircleShape,
                background = SolidColor(containerColor),
                contentColor = contentColor,
                elevation = elevation,
                interactionSource = interactionSource,
                label = contentDescription,
                content = {
                    content(loadState, delayedExtend.value)
                },
        )
    }
}
