/*
 * Draws a centered text block made of a fixed uppercase caption, a headline and a description,
 * plus a loading placeholder of the same shape. Each private text composable fixes one style, and
 * its placeholder variant reuses it with the shimmer modifier, so both layouts share fonts and
 * colors. The placeholder stacks one caption, one headline and six description lines.
 */
package app.ralvarel.result

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.resources.strings.StringResources
import app.ui.theme.ComponentSizeTokens
import app.ui.theme.DlsColor
import app.ui.theme.DlsFont
import app.ui.theme.DlsTheme
import compose.modifier.shimmer
import resources.stringResource
import spacers.ColumnSpacerM
import androidx.compose.ui.text.style.TextAlign
import java.util.Locale

private val captionPlaceholderWidth = 88.dp
private val headlinePlaceholderWidth = 320.dp
/**
 * These are the widths of the six shimmer lines that stand in for the description, one width per
 * line; the last, at 115dp, is the narrowest.
 */
private val placeholderWidths = arrayOf(
    340.dp,
    320.dp,
    300.dp,
    310.dp,
    330.dp,
    115.dp
)

@Composable
private fun Caption(modifier: Modifier = Modifier) {
    // Locale.ROOT makes the uppercasing independent of the device locale.
    Text(
        text = stringResource(StringResources.stringSave).uppercase(Locale.ROOT),
        modifier = modifier,
        style = DlsFont.f075Default(
            color = DlsTheme.colors.support300,
            TextAlign.Center
        )
    )
}

@Composable
private fun CaptionPlaceholder(modifier: Modifier = Modifier) {
    // Unlike the other placeholders, this one keeps the real caption text, constrained to an 88dp
    // width and shimmered.
    Caption(
        modifier = modifier
            .width(captionPlaceholderWidth)
            .shimmer()
    )
}

@Composable
private fun Description(text: String, modifier: Modifier = Modifier) {
    Text(
        text = text,
        modifier = modifier,
        style = DlsFont.f100Default(
            color = DlsTheme.colors.support300,
            TextAlign.Center
        )
    )
}

@Composable
private fun DescriptionPlaceholder(modifier: Modifier = Modifier) {
    // This shows empty text in the Description style, and the width that the caller sets on the
    // modifier is applied before the shimmer.
    Description(
        text = "",
        modifier = modifier.shimmer()
    )
}

@Composable
private fun Headline(text: String, modifier: Modifier = Modifier) {
    Text(
        text = text,
        modifier = modifier,
        style = DlsFont.f400Highlight(
            color = DlsColor.support090,
            TextAlign.Center
        )
    )
}

@Composable
private fun HeadlinePlaceholder(modifier: Modifier = Modifier) {
    Headline(
        text = "",
        modifier = modifier
            .width(headlinePlaceholderWidth)
            .shimmer()
    )
}


@Composable
fun RalvaRelResultTextContent(headline: String, description: String, modifier: Modifier = Modifier) {
    Column(modifier = modifier) {
        Caption()
        Headline(headline)
        ColumnSpacerM()
        Description(description)
    }
}

@Composable
fun RalvaRelResultTextContentPlaceholder(
    modifier: Modifier = Modifier,
) {
    // spacedBy puts componentSize4 between every child, and the headline's bottom padding adds
    // componentSize24 on top of that before the first description line.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(ComponentSizeTokens.componentSize4),
    ) {
        CaptionPlaceholder()
        HeadlinePlaceholder(modifier = Modifier.padding(bottom = ComponentSizeTokens.componentSize24))
        placeholderWidths.forEach { width ->
            DescriptionPlaceholder(modifier = Modifier.width(width))
        }
    }
}
