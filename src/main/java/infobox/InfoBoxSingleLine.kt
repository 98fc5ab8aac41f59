/*
 * Shows an info box as a single row on a shaped dark background. The row holds an optional icon,
 * the text and an optional action, all centred vertically with a fixed spacing between them.
 */
package infobox

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import styleguide.ktx.asShape
import app.ui.theme.DlsColor

@Composable
fun InfoBoxSingleLine(
    text: String,
    modifier: Modifier = Modifier,
    icon: Int? = null,
    hasAction: Boolean = true,
    onClick: () -> Unit = {},
) {
    Row(
        modifier = modifier
            .background(
                DlsColor.dark600,
                shape = infoBoxShape.asShape(),
            )
            .fillMaxWidth()
            .padding(infoBoxPadding),
        horizontalArrangement = Arrangement.spacedBy(infoBoxSpacing),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The icon slot is left out entirely when icon is null, so the spacing applies only
        // between the items that are present.
        icon?.let { InfoBoxIcon(icon = it) }
        // A weight of 1f gives the text all the width left after the icon and action. This pushes
        // the action to the end of the row.
        InfoBoxText(text = text, modifier = Modifier.weight(1f))
        if (hasAction) InfoBoxAction(onClick = onClick)
    }
}
