/*
 * Renders a clickable info banner with an icon and the opt-in hint text, shown or hidden by
 * showHint.
 */
package dorsano.compose.section

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp
import app.ui.modifier.composedClickable
import resources.stringResourceOf
import app.ui.theme.ComponentSizeTokens
import app.ui.theme.DlsColor
import app.ui.theme.DlsFont
import app.notification.strings.ViewIds
import profileres.ProfileStrings

/**
 * Applied as the info icon's size.
 */
private val HintPadding = 24.dp

@Composable
fun OptInHintFirstnameAndPhoto(
    showHint: Boolean,
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    // With no enter transition the banner appears at once when showHint turns true, but it
    // collapses vertically when showHint turns false.
    AnimatedVisibility(
        visible = showHint,
        enter = EnterTransition.None,
        exit = shrinkVertically(),
    ) {
        // Clickable comes before background and padding, so taps anywhere in the padded, colored
        // row trigger onClick; the caller's modifier is applied first.
        Row(
            modifier = modifier
                .composedClickable(onClick)
                .background(DlsColor.alertInfo200)
                .padding(vertical = ComponentSizeTokens.size24)
                .fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // A null description treats the icon as decorative, and the text beside it carries the
            // message for accessibility.
            Icon(
                modifier = Modifier
                    .padding(horizontal = ComponentSizeTokens.iconPadding)
                    .size(HintPadding),
                imageVector = ImageVector.vectorResource(id = ViewIds.info),
                tint = DlsColor.alertInfo100,
                contentDescription = null,
            )
            // End padding keeps the text off the row's trailing edge, matching the vertical
            // spacing.
            Text(
                text = stringResourceOf(id = ProfileStrings.optInHint),
                color = DlsColor.alertInfo100,
                style = DlsFont.f100Default(),
                modifier = Modifier.padding(end = ComponentSizeTokens.size24),
            )
        }
    }
}
