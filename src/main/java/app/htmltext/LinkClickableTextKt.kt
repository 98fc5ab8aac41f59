/*
 * Shows text whose link segments are underlined and clickable, and reports the tapped link. The
 * composable builds an AnnotatedString in which each link's segment carries an underline plus a
 * string annotation under one private tag. ClickableText passes the tapped character offset to
 * handleLinkClick, which looks up that tag at the offset and hands the annotation's item to the
 * callback.
 */
package app.htmltext

import androidx.compose.foundation.text.ClickableText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.material3.LocalTextStyle

@Composable
fun LinkClickableText(
    text: String,
    annotations: List<TextLink>,
    modifier: Modifier = Modifier,
    style: TextStyle = LocalTextStyle.current,
    onClickCallback: (String) -> Unit
) {
    val annotatedString = buildLinkAnnotatedString(text, annotations, LINK_CLICK_TAG)
    // Keyed on the annotated string and the callback, so the click lambda is rebuilt only when
    // either changes, even though the string is rebuilt on every recomposition.
    val onClick = remember(annotatedString, onClickCallback) {
        { offset: Int -> handleLinkClick(annotatedString, onClickCallback, offset) }
    }
    ClickableText(
        text = annotatedString,
        modifier = modifier,
        style = style,
        onClick = onClick
    )
}

private fun handleLinkClick(
    annotatedString: AnnotatedString,
    onClickCallback: (String) -> Unit,
    offset: Int
) {
    // Querying the range offset..offset returns only annotations covering the tapped character; a
    // tap outside every link gives an empty list, so the callback is not called. With overlapping
    // links, the first match wins.
    annotatedString.getStringAnnotations(LINK_CLICK_TAG, offset, offset).firstOrNull()?.let {
        onClickCallback(it.item)
    }
}

// Underlines each link's text and tags it with the link so a click can be resolved.
private fun buildLinkAnnotatedString(
    text: String,
    clickableTextLinks: List<TextLink>,
    linkClickTag: String
): AnnotatedString = buildAnnotatedString {
    append(text)

    clickableTextLinks.forEach { clickableTextLink ->

        val startIndex = text.indexOf(clickableTextLink.segment)
        // A segment that does not appear in the text is skipped instead of failing.
        if (startIndex < 0) return@forEach
        val endIndex = startIndex + clickableTextLink.segment.length

        addStyle(
            style = SpanStyle(textDecoration = TextDecoration.Underline),
            start = startIndex,
            end = endIndex
        )
        addStringAnnotation(
            tag = linkClickTag,
            annotation = clickableTextLink.tag,
            start = startIndex,
            end = endIndex
        )
    }
}

/**
 * Building and lookup must use this same tag, or clicks resolve to nothing.
 */
private const val LINK_CLICK_TAG = "text.link.click.tag"
