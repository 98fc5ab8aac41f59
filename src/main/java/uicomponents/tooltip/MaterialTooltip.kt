/*
 * Wraps content in a tooltip popup whose bubble scales and fades in and out with the state's
 * visibility. It also lays out rich tooltips with optional title and action slots, and creates
 * remembered tooltip state. MaterialTooltipBox turns state.visibleState into a Transition.
 * animateTooltip reads that Transition to set scale and alpha on a Box around the caller's
 * tooltip, then everything is passed to TooltipPopup. RichTooltip stacks title, text and action in
 * a Column inside a Surface, and tooltipPadding picks the text's vertical padding from which slots
 * are present. rememberTooltipState builds a TooltipStateImpl that uses GlobalMutatorMutex unless
 * another mutex is given.
 */
package uicomponents.tooltip

import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.updateTransition
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.paddingFromBaseline
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.debugInspectorInfo
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.PopupPositionProvider
import app.ui.theme.AppShapes
import app.ui.theme.ComponentSizeTokens
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.foundation.MutatorMutex
import app.ui.theme.DlsColor

/**
 * RichTooltip uses ContentStartPadding and ContentTopPadding as the Surface's minimum width and
 * height. TooltipMaxWidth caps its width, and PlainTooltipPadding is the vertical text padding
 * used only when there is neither a title nor an action.
 */
private val ContentTopPadding = 24.dp
private val ContentStartPadding = 40.dp
private val PlainTooltipPadding = 4.dp
private val TooltipMaxWidth = 320.dp

private val actionPadding = 8.dp
private val actionTopPadding = 36.dp
private val textSpacing = 28.dp
private val richTooltipSpacing = 16.dp
private val TooltipStartPadding = 24.dp
private val TooltipEndPadding = 16.dp

/**
 * Default shadow elevation for RichTooltip's Surface.
 */
private val DefaultElevation = 3.dp

@Composable
fun MaterialTooltipBox(
    positionProvider: PopupPositionProvider,
    tooltip: @Composable () -> Unit,
    state: TooltipState,
    modifier: Modifier = Modifier,
    tooltipModifier: Modifier = Modifier,
    focusable: Boolean = true,
    dismissOnBackPress: Boolean = true,
    dismissOnClickOutside: Boolean = true,
    onDismissed: () -> Unit,
    content: @Composable () -> Unit,
) {
    // When state.visibleState changes, the Transition's target changes with it, and the scale and
    // alpha animations in animateTooltip run toward the new value.
    val visibleState = updateTransition(state.visibleState, label = "tooltip transition")
    TooltipPopup(
        positionProvider = positionProvider,
        tooltip = {
            Box(
                modifier = Modifier.animateTooltip(visibleState),
                contentAlignment = Alignment.TopStart,
            ) {
                // The Box exists so the graphicsLayer scale and alpha apply to whatever the
                // caller's tooltip draws, without the caller adding the animation itself.
                tooltip()
            }
        },
        state = state,
        modifier = modifier,
        tooltipModifier = tooltipModifier,
        focusable = focusable,
        dismissOnBackPress = dismissOnBackPress,
        dismissOnClickOutside = dismissOnClickOutside,
        onDismissed = onDismissed,
        content = content,
    )
}

@Composable
fun RichTooltip(
    modifier: Modifier = Modifier,
    title: (@Composable () -> Unit)? = null,
    action: (@Composable () -> Unit)? = null,
    containerColor: Color = DlsColor.tooltipBackground,
    shape: Shape = AppShapes.small,
    shadowElevation: Dp = DefaultElevation,
    text: @Composable () -> Unit
) {
    // The Surface is at least 40dp wide and 24dp tall and at most 320dp wide, so long text wraps
    // instead of growing the bubble past 320dp.
    Surface(
        modifier =
            modifier
                .sizeIn(
                    minWidth = ContentStartPadding,
                    minHeight = ContentTopPadding,
                    maxWidth = TooltipMaxWidth
                ),
        shape = shape,
        color = containerColor,
        shadowElevation = shadowElevation,
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            if (title != null) {
                // The title's first baseline sits 28dp below the top of its Box, with 16dp on each
                // side.
                Box(
                    modifier = Modifier
                        .paddingFromBaseline(top = textSpacing)
                        .padding(horizontal = richTooltipSpacing),
                    contentAlignment = Alignment.TopStart,
                ) {
                    title()
                }
            }
            // Vertical padding depends on which slots exist, while the horizontal 16dp matches the
            // title so both start at the same x.
            Box(
                modifier = Modifier.tooltipPadding(
                    hasTitle = title != null,
                    hasAction = action != null,
                ).padding(horizontal = richTooltipSpacing),
                contentAlignment = Alignment.TopStart,
            ) {
                text()
            }

            if (action != null) {
                // The action row is at least 36dp tall, with componentSize12 on each side and 8dp
                // below.
                Box(
                    modifier = Modifier
                        .heightIn(min = actionTopPadding)
                        .padding(
                            start = ComponentSizeTokens.componentSize12,
                            end = ComponentSizeTokens.componentSize12,
                            bottom = actionPadding,
                        ),
                    contentAlignment = Alignment.TopStart,
                ) {
                    action()
                }
            }
        }

    }

}

/**
 * composed lets the animateFloat calls run in composition for each element that uses this
 * modifier.
 */
private fun Modifier.animateTooltip(
    transition: Transition<Boolean>,
): Modifier = composed(
    inspectorInfo = debugInspectorInfo {
        name = "animateTooltip"
        properties["transition"] = transition
    }
) {
    // The false-to-true spec (showing) takes 150ms and every other change (hiding) takes 75ms. For
    // example, showing grows the scale from 0.8 to 1 over 150ms, and hiding shrinks it back in
    // 75ms.
    val scale by transition.animateFloat(
        transitionSpec = {
            if (false isTransitioningTo true) {
                tween(
                    durationMillis = 150,
                    delayMillis = 0,
                    easing = LinearOutSlowInEasing
                )
            } else {
                tween(
                    durationMillis = 75,
                    delayMillis = 0,
                    easing = LinearOutSlowInEasing
                )

            }
        },
        label = "tooltip transition: scaling",
    ) { if (it) 1f else 0.8f }
    // Alpha runs linearly from 0 to 1 when showing and back to 0 when hiding, with the same
    // 150ms/75ms split as the scale.
    val alpha by transition.animateFloat(
        transitionSpec = {
            if (false isTransitioningTo true) {
                tween(
                    durationMillis = 150,
                    delayMillis = 0,
                    easing = LinearEasing
                )
            } else {
                tween(
                    durationMillis = 75,
                    delayMillis = 0,
                    easing = LinearEasing
                )
            }
        },
        label = "tooltip transition: alpha",
    ) { if (it) 1f else 0f }
    // The same value on both axes keeps the proportions, and graphicsLayer scales about its
    // default center origin.
    this.graphicsLayer(scaleX = scale, scaleY = scale, alpha = alpha)

}




private fun Modifier.tooltipPadding(
    hasTitle: Boolean,
    hasAction: Boolean,
): Modifier {
    // Plain Tooltip
    if (!hasTitle && !hasAction) {
        // A text-only tooltip gets 4dp above and below.
        return this.padding(vertical = PlainTooltipPadding)
    }

    // If either a title or an action is present, the text's first baseline sits 24dp below its Box
    // top and the Box gets 16dp of bottom padding.
    return this.paddingFromBaseline(top = TooltipStartPadding)
        .padding(
            bottom = TooltipEndPadding
        )

}

/** Shared by all tooltips by default, so showing one tooltip ends the one shown before. */
private val GlobalMutatorMutex = MutatorMutex()

/**
 * Creates a [TooltipState] that can be used to control a tooltip.
 */
@Composable
fun rememberTooltipState(
    isPersistent: Boolean = false,
    isEnabled: Boolean = true,
    mutatorMutex: MutatorMutex = GlobalMutatorMutex
): TooltipState =
    remember(isEnabled, mutatorMutex) {
        // Only isEnabled and mutatorMutex are remember keys. Changing isPersistent alone keeps the
        // earlier TooltipStateImpl with its old value.
        TooltipStateImpl(isPersistent, isEnabled, mutatorMutex)
    }
