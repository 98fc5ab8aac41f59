/*
 * Draws a horizontal divider made of two thin lines with a localized "or" label between them, all
 * centered vertically in one Row. Both lines take weight 1f, so they split the width left over by
 * the label and its padding equally, which keeps the label centered.
 */
package de.bravivan.authentication.common.view.compose

import androidx.compose.material3.Text
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import design.StringIds
import resources.stringResource
import app.ui.theme.DlsColor
import app.ui.theme.DlsFont

@Composable
fun OrDivider(modifier: Modifier = Modifier) {
    Row(
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
        modifier = modifier
    ) {
        Line(Modifier.weight(1f))
        OrText(Modifier.padding(horizontal = textPadding))
        Line(Modifier.weight(1f))
    }
}

@Composable
private fun Line(modifier: Modifier = Modifier) {
    // The line is a Spacer filled with a background color, and its 1dp height sets the thickness.
    Spacer(
        modifier
            .height(lineHeight)
            .background(DlsColor.getSupportLight070())
    )
}

@Composable
private fun OrText(modifier: Modifier = Modifier) {
    Text(
        text = stringResource(StringIds.or),
        style = DlsFont.f050Default(color = DlsColor.getSupportLight100()),
        modifier = modifier.semantics { heading() }
    )
}

private val textPadding = 10.dp

private val lineHeight = 1.dp
