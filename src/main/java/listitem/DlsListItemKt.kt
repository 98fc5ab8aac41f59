/*
 * Lays out a single list row in Compose. The slot-based DlsListItem places a Surface around a Row
 * made of an optional fixed-width leading box, a weighted text column and an optional fixed-size
 * trailing box. The String overload wraps its texts in DlsFont-styled Text slots and delegates to
 * it. The dp values at the end set the row's minimum width and the side boxes' sizes.
 */
package listitem

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.ui.modifiers.clickableOrNull
import app.ui.theme.ComponentSizeTokens
import app.ui.theme.DlsFont

/**
 * Padding and gaps come from ComponentSizeTokens.instance. onClick, which may be null, goes
 * straight to clickableOrNull on the caller's modifier.
 */
@Composable
fun DlsListItem(
    label: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    supportingContent: (@Composable () -> Unit)? = null,
    onClick: (() -> Unit)? = null,
    leadingContent: (@Composable () -> Unit)? = null,
    trailingContent: (@Composable () -> Unit)? = null
) {
    // Items with supporting content get a larger minimum size
    val defaultMinWidth = if (supportingContent != null) leadingStartPadding else defaultStartPadding

    Surface(
        modifier = modifier.clickableOrNull(onClick = onClick),
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .defaultMinSize(minWidth = defaultMinWidth)
                .padding(
                    horizontal = ComponentSizeTokens.instance.componentSize32,
                    vertical = ComponentSizeTokens.instance.componentSize24,
                ),
            horizontalArrangement = Arrangement.spacedBy(ComponentSizeTokens.instance.componentSize32),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The leading box is always 24.dp wide, so labels line up across rows whatever the
            // leading content's own width.
            if (leadingContent != null) {
                Box(
                    modifier = Modifier.width(leadingContentPadding),
                    contentAlignment = Alignment.CenterStart
                ) {
                    leadingContent()
                }
            }
            // Weight 1f gives the text column all width left after the side boxes and the
            // componentSize32 gaps.
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.spacedBy(ComponentSizeTokens.instance.componentSize4),
                horizontalAlignment = Alignment.Start
            ) {
                label()
                supportingContent?.invoke()
            }
            // The trailing box is fixed at 52.dp by 32.dp, so trailing content is limited to that
            // area and pushed to its end.
            if (trailingContent != null) {
                Box(
                    modifier = Modifier
                        .size(
                            width = trailingStartPadding,
                            height = trailingEndPadding,
                        ),
                    contentAlignment = Alignment.CenterEnd,
                ) {
                    trailingContent()
                }
            }
        }
    }
}

/**
 * maxLines and overflow apply only to the supporting text, never to the label.
 */
@Composable
fun DlsListItem(
    label: String,
    modifier: Modifier = Modifier,
    supportingText: String? = null,
    onClick: (() -> Unit)? = null,
    maxLines: Int = Int.MAX_VALUE,
    overflow: TextOverflow = TextOverflow.Clip,
    leadingContent: (@Composable () -> Unit)? = null,
    trailingContent: (@Composable () -> Unit)? = null,
) {
    DlsListItem(
        modifier = modifier,
        label = {
            Text(
                text = label,
                style = DlsFont.f100Default()
            )
        },
        supportingContent = if (supportingText != null) {
            {
                Text(
                    text = supportingText,
                    overflow = overflow,
                    maxLines = maxLines,
                    style = DlsFont.f075Default()
                )
            }
        } else {
            null
        },
        onClick = onClick,
        leadingContent = leadingContent,
        trailingContent = trailingContent
    )
}

/**
 * Read by DlsListItem as the trailing box size (52 by 32), the leading box width (24) and the
 * row's minimum widths (56 and 65).
 */
val trailingStartPadding = 52.dp
val trailingEndPadding = 32.dp
val leadingContentPadding = 24.dp
val defaultStartPadding = 56.dp
val leadingStartPadding = 65.dp
