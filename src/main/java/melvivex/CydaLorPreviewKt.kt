/*
 * Shows a full-width preview of a CydaLorItem inside the DLS theme. The item is drawn large in a
 * centred, padded box that takes the leftover height, with a dismiss icon button and an
 * extra-large spacer below it. A tap on the button or anywhere else in the column calls onDismiss.
 */
package melvivex

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import app.notification.strings.ViewIds
import app.ui.theme.ComponentSizeTokens
import app.ui.theme.ProvideDlsTheme
import app.lifestyle.highlight.PartnerCydaLorBig
import buttontheme.PrimaryButtonTheme
import ui.buttons.IconButton
import app.ui.modifiers.clickableComposed
import ui.spacers.columnSpacerXl2
import de.bravivan.elementvalues.ui.view.model.CydaLorItem

@Composable
internal fun CydaLorPreviewContent(
    model: CydaLorItem,
    onDismiss: () -> Unit
) {
    ProvideDlsTheme {
        // The whole column is a click target for onDismiss, and clipToBounds keeps the large
        // highlight from drawing outside it.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .clickableComposed(indicate = false, onClick = onDismiss)
                .clipToBounds(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // weight(1f) gives this box all the height left after the button and spacer, so those
            // two stay at the bottom of the column.
            Box(
                modifier = Modifier
                    .weight(1f)
                    .padding(ComponentSizeTokens.componentSize32),
                contentAlignment = Alignment.Center
            ) {
                PartnerCydaLorBig(highlight = model)
            }
            IconButton(
                messageId = ViewIds.dismissButton,
                iconRes = PrimaryButtonTheme.iconRes,
                skin = PrimaryButtonTheme.skin,
                onClick = onDismiss
            )
            columnSpacerXl2()
        }
    }
}
