package app.htmltext

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.fromHtml
import androidx.compose.ui.text.style.TextOverflow

/**
 * Matched against the end of the URL, case-insensitively. A link counts as an image by its name
 * only, not by what it serves.
 */
private val imageExtensions = listOf(".png", ".jpg", ".jpeg", ".gif", ".webp", ".svg")

/**
 * HTML text shown in at most [maxLines] (and at least [minLines]) lines, cut with an ellipsis.
 * Links are drawn in [linkStyle]; a tap on a link to an image file (by its extension) goes to
 * [onImageClicked], any other link to [onLinkClicked], each with the link's URL. For screen
 * readers every link's text is read between [linkOpeningLabel] and [linkClosingLabel], so a
 * link can be told apart from the text around it.
 */
@Composable
fun HtmlText(
    maxLines: Int,
    minLines: Int,
    text: String,
    linkOpeningLabel: String,
    linkClosingLabel: String,
    defaultTextStyle: TextStyle,
    linkStyle: TextStyle,
    onImageClicked: (String) -> Unit,
    onLinkClicked: (String) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Keyed on the text and labels only; new click lambdas after the first composition are not
    // picked up until the text changes.
    val annotatedText = remember(text) {
        AnnotatedString.fromHtml(
            htmlString = text,
            linkStyles = TextLinkStyles(style = linkStyle.toSpanStyle()),
            linkInteractionListener = { link ->
                if (link is LinkAnnotation.Url) {
                    // The query is cut off first, so "photo.jpg?size=2" still counts as an image;
                    // a fragment after '#' is not cut.
                    val isImage = imageExtensions.any { link.url.substringBefore('?').endsWith(it, ignoreCase = true) }
                    if (isImage) onImageClicked(link.url) else onLinkClicked(link.url)
                }
            },
        )
    }
    // Rebuilt when the labels change, without parsing the html again.
    val description = remember(annotatedText, linkOpeningLabel, linkClosingLabel) {
        describeLinks(annotatedText, linkOpeningLabel, linkClosingLabel)
    }
    Text(
        text = annotatedText,
        modifier = modifier.semantics { contentDescription = description },
        style = defaultTextStyle,
        maxLines = maxLines,
        minLines = minLines,
        overflow = TextOverflow.Ellipsis,
    )
}

// The plain text with each link's text wrapped in the opening and closing labels.
private fun describeLinks(text: AnnotatedString, opening: String, closing: String): String {
    // Sorted by start so the text is walked once from left to right.
    val links = text.getLinkAnnotations(0, text.length).sortedBy { it.start }
    // Without links, the description is the plain text.
    if (links.isEmpty()) return text.text
    val builder = StringBuilder()
    var position = 0
    for (link in links) {
        // A link that starts inside one already written is skipped, so overlapping links don't
        // repeat text.
        if (link.start < position) continue
        builder.append(text.text, position, link.start)
        builder.append(opening).append(' ')
        builder.append(text.text, link.start, link.end)
        builder.append(' ').append(closing)
        position = link.end
    }
    // Appends the text after the last link.
    builder.append(text.text, position, text.length)
    return builder.toString()
}
