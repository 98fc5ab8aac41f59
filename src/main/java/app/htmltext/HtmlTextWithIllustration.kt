package app.htmltext

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.fromHtml
import app.ui.theme.ComponentSizeTokens
import app.ui.theme.DlsFont

/**
 * HTML text with the [illustration] drawn before it. The text is drawn in [textColor]; the
 * illustration is tinted with [iconTintColor] when [iconTintFilter] is set, else drawn as it is.
 * A tap on a link goes to [onClick] with the link's URL.
 */
@Composable
fun HtmlText(
    htmlString: String,
    @DrawableRes illustration: Int,
    onClick: (String) -> Unit,
    @ColorRes iconTintColor: Int,
    @ColorRes textColor: Int,
    iconTintFilter: Boolean,
    modifier: Modifier = Modifier,
) {
    // Keyed on the html only. A new onClick passed later is not seen by the links until the text
    // changes.
    val annotatedText = remember(htmlString) {
        AnnotatedString.fromHtml(
            htmlString = htmlString,
            linkInteractionListener = { link ->
                if (link is LinkAnnotation.Url) onClick(link.url)
            },
        )
    }
    // Top alignment keeps the illustration next to the first line when the text wraps.
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(ComponentSizeTokens.componentSize12),
        verticalAlignment = Alignment.Top,
    ) {
        // Decorative, with no content description, so screen readers read only the text.
        Image(
            painter = painterResource(id = illustration),
            contentDescription = null,
            colorFilter = if (iconTintFilter) ColorFilter.tint(colorResource(id = iconTintColor)) else null,
        )
        // The colour is read from resources on each composition, so it changes without parsing the
        // html again.
        Text(
            text = annotatedText,
            style = DlsFont.f075Default(color = colorResource(id = textColor)),
        )
    }
}
