/*
 * Renders HTML strings as Compose text with tappable links, in two ways. The two deprecated
 * variants host an AppCompatTextView: they parse with HtmlParser into a SpannableString, may strip
 * underlines or add a link appearance span, and report taps through UrlClickMovementMethod.
 * HtmlTextStyled instead builds an AnnotatedString with Compose's own HTML parser, styles its
 * links and passes URL clicks to a String callback. HtmlTextWithColor merges its alias arguments
 * and a link color, then delegates to HtmlTextStyled.
 */
package app.htmltext

import android.content.Context
import android.text.SpannableString
import android.text.style.TextAppearanceSpan
import android.view.View
import androidx.annotation.ColorRes
import androidx.annotation.StyleRes
import androidx.appcompat.widget.AppCompatTextView
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.fromHtml
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.viewinterop.AndroidView
import app.android.util.HtmlParser
import links.UrlClickMovementMethod
import app.ui.theme.DlsColor

@Deprecated("Backed by an AppCompatTextView")
@Composable
fun HtmlTextView(
    @ColorRes textColor: Int,
    linkClickListener: (String) -> Unit,
    text: String,
    @StyleRes textAppearance: Int,
    @StyleRes linkTextAppearance: Int,
    underline: Boolean,
    modifier: Modifier = Modifier,
    textAlignment: Int = View.TEXT_ALIGNMENT_VIEW_START,
) {
    // The factory builds the view once, so the listener, appearance, color and alignment are fixed
    // when the view is created. The update block reparses the text each time it runs, so text
    // changes do reach the view.
    AndroidView(
        factory = { context: Context ->
            AppCompatTextView(context, null, 0).apply {
                // Without a movement method the TextView would not dispatch taps on its link
                // spans.
                movementMethod = UrlClickMovementMethod(callback = linkClickListener)

                // The appearance is applied before the explicit color, so textColor wins over any
                // color the appearance defines.
                setTextAppearance(textAppearance)
                // The color is resolved without a theme, and textColor must be a valid color
                // resource id.
                setTextColor(resources.getColor(textColor, null))
                this.textAlignment = textAlignment
            }
        },
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight(),
        update = { view ->
            val spannedText = SpannableString(HtmlParser().parseHtml(text = text))
            if (!underline) {
                // Underlines are removed before the link appearance span is added, so that span
                // cannot be affected by this step.
                removeUnderline(spannableString = spannedText)
            }
            if (linkTextAppearance != 0) {
                // A linkTextAppearance of 0 means no style resource, so no span is added.
                addSpan(
                    spannableString = spannedText,
                    span = TextAppearanceSpan(view.context, linkTextAppearance)
                )
            }
            view.text = spannedText
        }
    )
}

@Deprecated("Backed by an AppCompatTextView")
@Composable
fun HtmlTextWithDescription(
    @ColorRes textColor: Int,
    linkClickListener: (String) -> Unit,
    text: String,
    @StyleRes textAppearance: Int,
    modifier: Modifier = Modifier,
    textAlignment: Int = View.TEXT_ALIGNMENT_VIEW_START,
    @ColorRes linkColor: Int,
    underline: Boolean,
    description: String? = null,
) {
    // This parses in the composition body, so it runs on every recomposition, not just inside the
    // view's update block.
    val spannedText = SpannableString(HtmlParser().parseHtml(text = text))
    if (!underline) {
        removeUnderline(spannableString = spannedText)
    }
    AndroidView(
        factory = { context: Context ->
            AppCompatTextView(context, null, 0).apply {
                // The link color, like every other setting here, is applied only when the view is
                // created.
                setLinkTextColor(resources.getColor(linkColor, null))
                movementMethod = UrlClickMovementMethod(callback = linkClickListener)

                setTextAppearance(textAppearance)
                setTextColor(resources.getColor(textColor, null))
                this.textAlignment = textAlignment
                // With no description, screen readers get the parsed text. It is set once, so a
                // later change to description or text does not update it.
                contentDescription = description ?: spannedText
            }
        },
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight(),
        update = { view -> view.text = spannedText }
    )
}

/**
 * Links get linkStyle as a SpanStyle, and its text decoration is always replaced according to
 * underline.
 */
@Composable
fun HtmlTextStyled(
    text: String,
    textStyle: TextStyle,
    linkStyle: TextStyle,
    modifier: Modifier = Modifier,
    underline: Boolean = true,
    textAlign: TextAlign = TextAlign.Start,
    linkClickListener: (String) -> Unit = {},
) {
    // Keyed on text, linkStyle, underline and linkClickListener: the parsed string and its listener
    // lambda are rebuilt whenever any of them changes.
    val annotatedText = remember(text, linkStyle, underline, linkClickListener) {
        // Only LinkAnnotation.Url links reach linkClickListener; any other kind of link annotation
        // is ignored by the interaction listener.
        AnnotatedString.fromHtml(
            htmlString = text,
            linkStyles = TextLinkStyles(
                style = linkStyle.toSpanStyle().copy(
                    textDecoration = if (underline) {
                        TextDecoration.Underline
                    } else {
                        TextDecoration.None
                    },
                )
            ),
            linkInteractionListener = { link ->
                if (link is LinkAnnotation.Url) linkClickListener.invoke(link.url)
            },
        )
    }
    // textStyle applies to the whole string, and the link spans inside annotatedText override it
    // where they set a value.
    Text(
        text = annotatedText,
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight(),
        textAlign = textAlign,
        style = textStyle,
    )
}

/**
 * HTML text whose links are drawn in [linkColor] and reported to [linkClickListener]. Callers name
 * the arguments in several ways: [htmlText] for [text], [style] for [textStyle], [color] (a Color or
 * an ARGB Long) for [linkColor], [underlineLinks] for [underline], [onLinkClicked] and
 * [onLinkClick] for [linkClickListener]. With [linkify], [linkEnabled] or [isFeatureEnabled] false
 * the links are drawn and read as plain text.
 */
@Composable
fun HtmlTextWithColor(
    text: String = "",
    textStyle: TextStyle = TextStyle.Default,
    modifier: Modifier = Modifier,
    linkColor: Color = DlsColor.primary,
    underline: Boolean = true,
    textAlign: TextAlign = TextAlign.Start,
    linkClickListener: (String) -> Unit = {},
    htmlText: String = text,
    style: TextStyle = textStyle,
    color: Any? = null,
    underlineLinks: Boolean = underline,
    linkify: Boolean = true,
    linkEnabled: Boolean = linkify,
    isFeatureEnabled: Boolean = linkEnabled,
    onLinkClicked: (String) -> Unit = linkClickListener,
    onLinkClick: (String) -> Unit = onLinkClicked,
) {
    // A Color is used as is and a Long is read as an ARGB value; any other type, an Int or null
    // falls back to linkColor.
    val resolvedLinkColor = when (color) {
        is Color -> color
        is Long -> Color(color)
        else -> linkColor
    }
    // All three flags must be true. For example, linkify = true with isFeatureEnabled = false
    // leaves the links plain.
    val linksEnabled = linkify && linkEnabled && isFeatureEnabled
    // When links are disabled, linkStyle is the same as style, underlines are off and the listener
    // does nothing. The links still exist as annotations but look and act like plain text.
    HtmlTextStyled(
        text = htmlText,
        textStyle = style,
        linkStyle = if (linksEnabled) style.copy(color = resolvedLinkColor) else style,
        modifier = modifier,
        underline = underlineLinks && linksEnabled,
        textAlign = textAlign,
        linkClickListener = if (linksEnabled) onLinkClick else { _ -> },
    )
}
