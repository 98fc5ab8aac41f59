/*
 * Shows a rich tooltip over caller content by handing MaterialTooltipBox a tooltip body, a custom
 * position provider and the caller's state and flags, with the anchor as trailing content. Each
 * time the provider places the popup it writes a new arrow position into local state. That state
 * is the key for rebuilding the arrow shape, so the drawn arrow follows the placement after
 * recomposition. An optional action button dismisses the tooltip first and calls onConfirmed after
 * that.
 */
package uicomponents.tooltip

import android.os.Build
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.PopupPositionProvider
import app.compose.extensions.toPx
import app.ui.modifiers.defaultSemantics
import app.ui.theme.AppShapes
import app.ui.theme.ComponentSizeTokens
import app.ui.theme.DlsColor
import app.ui.theme.DlsCornerRadius
import app.ui.theme.DlsFont
import kotlinx.coroutines.launch
import uicomponents.plainbutton.PlainButton
import uicomponents.plainbutton.theme.PlainButtonTheme

/**
 * Serves as the default padding around the tooltip and, in pixels, as the spacing the position
 * provider keeps from the anchor.
 */
private val tooltipOffset = ComponentSizeTokens.componentSize24

/**
 * Passed in pixels to DlsTooltipShape together with the vertical padding.
 */
private val horizontalPadding = 8.dp
private val verticalPadding = 2.dp

@Composable
public fun DlsTooltip(
    title: String,
    text: String,
    modifier: Modifier = Modifier,
    tooltipModifier: Modifier = Modifier,
    contentPadding: PaddingValues = PaddingValues(tooltipOffset),
    actionText: String? = null,
    focusable: Boolean = true,
    enableUserInput: Boolean = true,
    dismissible: Boolean = true,
    tooltipState: TooltipState = rememberTooltipState(),
    onConfirmed: () -> Unit = {},
    onDismiss: () -> Unit = {},
    anchorModifier: Modifier = Modifier,
    anchor: @Composable () -> Unit,
) {
    val coroutineScope = rememberCoroutineScope()
    val tooltipOffsetPx = tooltipOffset.toPx()
    val cornerRadiusPx = DlsCornerRadius.tooltip.toPx()
    val horizontalPaddingPx = horizontalPadding.toPx()
    val verticalPaddingPx = verticalPadding.toPx()
    // Holds offset 0 with TOP alignment until the provider's first calculatePosition call reports
    // a real value.
    var tooltipArrowPosition by
        remember {
            mutableStateOf(
                TooltipArrowPosition(0f, TooltipArrowAlignment.TOP),
            )
        }
    val tooltipShape = AppShapes.tooltipArrow
    // Keyed on tooltipArrowPosition, so each report from the provider builds a new shape. On API
    // 28 and below the fixed tooltipArrow shape is used and the reported position has no effect.
    val arrowShape =
        remember(tooltipArrowPosition) {
            // The shape with a drawn arrow is only used above API 28
            if (Build.VERSION.SDK_INT > 28) {
                DlsTooltipShape(
                    cornerRadiusPx,
                    verticalPaddingPx,
                    horizontalPaddingPx,
                    tooltipArrowPosition,
                )
            } else {
                tooltipShape
            }
        }
    val hasActionText = actionText != null
    // Centers the popup on the anchor, clamped to the window. It goes above the anchor only if its
    // height plus twice the spacing fits above the anchor's top, otherwise below. The arrow x is
    // anchor center minus popup left minus spacing: 300 − 100 − 24 = 176. The alignment is BOTTOM
    // when the popup's top is at or above the anchor center.
    val dlsPositionProvider =
        rememberDlsTooltipPositionProvider(
            spacingBetweenTooltipAndAnchor = tooltipOffsetPx,
            onPositioned = { tooltipArrowPosition = it },
        )
    MaterialTooltipBox(
        dlsPositionProvider,
        {
            // With no actionText the action slot is null and no button is composed.
            val action: (@Composable () -> Unit)? =
                if (actionText != null) {
                    {
                        PlainButton(
                            text = actionText,
                            dimensions =
                                PlainButtonTheme.dimensions.copy(
                                    contentPadding = PaddingValues(ComponentSizeTokens.tooltipActionPadding),
                                ),
                            colors = PlainButtonTheme.colors,
                            onClick = {
                                coroutineScope.launch {
                                    // Runs in the composition-scoped coroutine, so onConfirmed is
                                    // called only after dismiss returns.
                                    tooltipState.dismiss()
                                    onConfirmed()
                                }
                            },
                        )
                    }
                } else {
                    null
                }
            val containerColor = DlsColor.tooltipBackground
            // The title is uppercased before display, and contentPadding sits outside the tooltip
            // semantics modifier.
            RichTooltip(
                modifier = Modifier.padding(contentPadding).tooltipSemantics(hasActionText),
                title = {
                    Text(
                        text = title.uppercase(),
                        style = DlsFont.titleStyle(DlsColor.tooltipTitle),
                    )
                },
                action = action,
                containerColor = containerColor,
                shape = arrowShape,
                text = {
                    Text(
                        text = text,
                        style = DlsFont.bodyStyle(DlsColor.tooltipText),
                    )
                },
            )
        },
        tooltipState,
        modifier,
        tooltipModifier,
        focusable,
        enableUserInput,
        dismissible,
        onDismiss,
    ) {
        // Wraps the anchor in a Box so that anchorModifier applies to the whole anchor content.
        Box(modifier = anchorModifier) { anchor() }
    }
}

// With an action the tooltip leaves its children's semantics, including the action, untouched
private fun Modifier.tooltipSemantics(hasActionText: Boolean): Modifier =
    if (hasActionText) {
        this
    } else {
        // Used only when there is no action, so the tooltip content receives the default
        // semantics.
        defaultSemantics()
    }

/**
 * Remembered without keys, so the spacing and callback captured in the first composition are kept
 * for later ones.
 */
@Composable
private fun rememberDlsTooltipPositionProvider(
    spacingBetweenTooltipAndAnchor: Float,
    onPositioned: (TooltipArrowPosition) -> Unit,
): PopupPositionProvider =
    remember {
        DlsTooltipPositionProvider(spacingBetweenTooltipAndAnchor, onPositioned)
    }
