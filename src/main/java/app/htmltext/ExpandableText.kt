/*
 * Shows text cut to maxLines that, once a layout reports overflow, becomes clickable and gains a
 * lowercased "more" label, or the full text plus a "less" label when expanded. The first pass lays
 * out plain text, onTextLayout stores the overflow flag and the cut offset in state, and the
 * recomposition then builds the labelled string from them.
 */
package app.htmltext

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.semantics.contentDescription
import translation.compose.clearAndSetSemantics
import app.ui.modifiers.clickableComposed

@Composable
fun ExpandableText(
    maxLines: Int,
    minLines: Int,
    text: String,
    moreText: String,
    lessText: String,
    modifier: Modifier = Modifier,
    toggleable: Boolean = true,
    style: TextStyle = LocalTextStyle.current,
    labelStyle: TextStyle = LocalTextStyle.current,
    onToggled: (isExpanded: Boolean) -> Unit,
    onIsExpandable: () -> Unit,
) {
    // All three states are keyed on text, so new text starts collapsed and plain until a layout of
    // it reports overflow again.
    var isExpanded by remember(text) { mutableStateOf(false) }
    var isOverflowing by remember(text) { mutableStateOf(false) }
    var visibleLineCount by remember(text) { mutableIntStateOf(0) }
    val semanticSource = modifier
        .fillMaxWidth()
        .animateContentSize()

    // Screen readers get the full text as the description, not the cut or labelled string that is
    // drawn.
    val semantic = semanticSource.clearAndSetSemantics {
        contentDescription = text
    }

    // Clicks work only once overflow has been seen. With toggleable false the state never flips,
    // so onToggled always gets true and the caller decides what to show.
    val finalModifier = semantic.clickableComposed(
        enabled = isOverflowing,
        false,
        onClick = {
            val nextExpanded = !isExpanded
            if (toggleable) isExpanded = nextExpanded
            onToggled(nextExpanded)
        }
    )

    val annotatedString = buildAnnotatedString {
        if (isOverflowing && isExpanded) {
            appendExpandLabel(text, lessText, labelStyle)
        } else if (isOverflowing) {
            appendTruncatedWithLabel(
                text = text,
                moreText = moreText,
                visibleLineCount = visibleLineCount,
                labelStyle = labelStyle
            )
        } else {
            append(text)
        }
    }

    Text(
        modifier = finalModifier,
        text = annotatedString,
        onTextLayout = { textLayoutResult ->
            if (textLayoutResult.hasVisualOverflow) {
                isOverflowing = true
                // Holds a character offset, not a count: the end of zero-based line maxLines - 1,
                // so maxLines must be at least 1. If the third line of a maxLines 3 layout ends at
                // offset 120, this stores 120.
                visibleLineCount = textLayoutResult.getLineEnd(maxLines - 1)
                // Runs on every layout that overflows, so onIsExpandable can fire more than once
                // for the same text.
                if (isOverflowing) onIsExpandable()
            }
        },
        maxLines = if (isExpanded) Int.MAX_VALUE else maxLines,
        minLines = minLines,
        style = style
    )
}

private fun AnnotatedString.Builder.appendTruncatedWithLabel(
    text: String,
    moreText: String,
    visibleLineCount: Int,
    labelStyle: TextStyle,
) {
    // Drops the label's length plus two characters to make room for the ellipsis, space and label:
    // with offset 120 and "More", the first 114 characters stay before "… more".
    append(
        text
            .substring(0, visibleLineCount)
            .dropLast(moreText.length + 2)
            .trimEnd()
            .toString() + "… "
    )

    withStyle(labelStyle.toSpanStyle()) {
        append("${moreText.lowercase()}")
    }
}

private fun AnnotatedString.Builder.appendExpandLabel(
    text: String,
    lessText: String,
    labelStyle: TextStyle,
) {
    append("$text ")
    withStyle(labelStyle.toSpanStyle()) {
        append(lessText.lowercase())
    }
}
