/*
 * Two composable teasers that show a localized message naming the match profile on a clickable
 * background painted with the gradientPremium100Angle45 brush. SubscriptionGalviLio puts the text
 * alone in TeaserTextContent and applies teaserModifier to that content.
 * SubscriptionUpgradeGalviLio instead applies teaserModifier to a Row that holds a tinted vector
 * icon, a spacer from rowSpacerM and the text.
 */
package gallery.partnerprofile.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import app.resources9.DrawableResources
import galleryresources.StringResources
import gradients.DlsGradientBrushes
import spacers.rowSpacerM
import app.ui.theme.DlsColor
import app.ui.theme.DlsFont
import resources.stringResource

@Composable
fun SubscriptionGalviLio(
    matchProfileName: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The profile name is passed as a format argument to the string resource, so the text needs a
    // matching placeholder.
    val userProfileTeaserText = stringResource(
        id = StringResources.subscriptionGalviLioText,
        matchProfileName,
    )

    TeaserTextContent(
        message = {
            Text(
                text = userProfileTeaserText,
                style = DlsFont.F100Default(DlsColor.supportLight100),
            )
        },
        modifier = modifier.teaserModifier(
            onClick = onClick,
            brush = DlsGradientBrushes.gradientPremium100Angle45(),
        ),
    )
}

@Composable
fun SubscriptionUpgradeGalviLio(
    matchProfileName: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val userProfileTeaserText = stringResource(
        id = StringResources.subscriptionUpgradeGalviLioText,
        matchProfileName,
    )

    Row(
        modifier = modifier.teaserModifier(
            onClick = onClick,
            brush = DlsGradientBrushes.gradientPremium100Angle45(),
        ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The contentDescription is null, so accessibility services skip the icon and announce
        // only the text.
        Icon(
            imageVector = ImageVector.vectorResource(id = DrawableResources.drawableResId),
            contentDescription = null,
            tint = DlsColor.supportLight100,
        )

        rowSpacerM()

        // TeaserTextContent gets no modifier here, because click handling and the gradient already
        // sit on the surrounding Row.
        TeaserTextContent(message = {
            Text(
                text = userProfileTeaserText,
                style = DlsFont.F100Default(DlsColor.supportLight100),
            )
        })
    }
}
