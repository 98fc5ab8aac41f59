/*
 * Renders a selectable chip: a rounded, toggleable row holding an icon (or an equally sized blank)
 * and a one-line label, with pulsing dots over it while loading and optional extra content in the
 * same centered Box. The loading config is turned into a load state, and that state sets the
 * opacity of the icon and label, whether toggle and accessibility clicks are accepted, and whether
 * the dots are drawn. The Box centers the dots and the extra content on top of the row.
 */
package zalsato

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.selection.toggleable
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import de.bravivan.ixdelin.solrilor.model.LifestyleLoadingConfig
import app.ui.theme.ComponentSizeTokens
import app.ui.theme.DlsFont
import app.buttons.loading.LoadState
import app.buttons.loading.PulsingDots
import app.buttons.loading.rememberLoadState as loadingIf
import app.rating.handlers.SimpleRow
import shapes.chipCornerSize
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.ui.platform.testTag

@Composable
internal fun CoreSolriLor(
    backgroundColor: Color,
    contentColor: Color,
    borderColor: Color,
    text: String,
    iconRes: Int?,
    contentDescription: String,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    selected: Boolean = false,
    border: BorderStroke? = null,
    loadingConfig: LifestyleLoadingConfig = LifestyleLoadingConfig.WithoutLoadingState,
    clickLabel: String? = null,
    testTag: String? = null,
    onClick: () -> Unit,
    content: (@Composable ColumnScope.() -> Unit)? = null
) {
    // Only WithLoadingState asks the loading helper for a state from isLoading;
    // WithoutLoadingState always gives Idle, so such a chip never shows dots or blocks clicks
    // because of loading.
    val loadState = when (loadingConfig) {
        is LifestyleLoadingConfig.WithLoadingState -> loadingIf(isLoading = loadingConfig.isLoading)
        is LifestyleLoadingConfig.WithoutLoadingState -> LoadState.Idle
    }
    // Keyed on loadState, so the value is recomputed only when the state changes. Loading gives 0
    // and every other state gives 1, which hides the icon and label under the dots while they keep
    // their space in the layout.
    val iconOpacity = remember(loadState) {
        when (loadState) {
            is LoadState.Loading -> 0f
            else -> 1f
        }
    }
    // Remembered once so the same rounded shape is used for clipping and for the optional border.
    val shape = remember { RoundedCornerShape(chipCornerSize) }
    // Clicks are accepted only in Idle, while content is hidden only in Loading, so any other
    // state shows the content but ignores clicks.
    val isIdleState = loadState is LoadState.Idle
    Box(modifier = if (testTag != null) modifier.testTag(testTag) else modifier, contentAlignment = Alignment.Center) {
        // The caller's modifier is applied only to the outer Box, so size or padding given by the
        // caller takes effect once.
        SimpleRow(
            modifier = Modifier
                .clip(shape)
                // Clicks are ignored while the chip is loading.
                .toggleable(
                    value = selected,
                    enabled = enabled && isIdleState,
                    role = Role.Checkbox,
                    onValueChange = { onClick() }
                )
                .background(backgroundColor)
                .withOptionalBorder(border, shape)
                .padding(horizontal = ComponentSizeTokens.chipHorizontalPadding, vertical = spacing)
                .semantics {
                    // This accessibility click action follows enabled and load state, so
                    // screen-reader activation does nothing while loading or disabled.
                    this.onClick(
                        label = clickLabel,
                        action = {
                            if (enabled && isIdleState) {
                                // Returning true reports the accessibility action as performed.
                                onClick()
                                true
                            } else {
                                // False tells accessibility services the click was not carried
                                // out.
                                false
                            }
                        }
                    )
                }
        ) {
            // The icon gets no description of its own; the label's semantics carry the chip's
            // description.
            if (iconRes != null) {
                // The icon is tinted with borderColor, not contentColor.
                Image(
                    imageVector = ImageVector.vectorResource(id = iconRes),
                    contentDescription = null,
                    modifier = Modifier.size(iconSize),
                    alpha = iconOpacity,
                    colorFilter = ColorFilter.tint(borderColor)
                )
            } else {
                // A blank of the same size keeps the label in the same position when there is no
                // icon.
                Spacer(modifier = Modifier.size(iconSize))
            }

            // Single line with ellipsis, so long text never changes the chip's height.
            BasicText(
                text = text,
                style = DlsFont.label(contentColor),
                overflow = TextOverflow.Ellipsis,
                modifier = Modifier
                    .alpha(iconOpacity)
                    .semantics {
                        // The given contentDescription replaces the visible text as the spoken
                        // description of the label.
                        this.contentDescription = contentDescription
                    },
                maxLines = 1
            )
        }

        if (loadState is LoadState.Loading) {
            // Drawn after the row, so the dots sit centered on top of the hidden content.
            PulsingDots(indicatorSize, contentColor)
        }

        content?.let { Column { it() } }
    }
}

/**
 * The border takes the chip shape, so its outline follows the rounded corners. With a null stroke
 * the modifier chain is returned unchanged.
 */
private fun Modifier.withOptionalBorder(borderStroke: BorderStroke?, shape: Shape): Modifier =
    if (borderStroke != null) this.border(borderStroke, shape) else this

val iconSize = 28.dp

/**
 * Used as the row's vertical padding.
 */
val spacing = 9.dp

private val indicatorSize = 24.dp
