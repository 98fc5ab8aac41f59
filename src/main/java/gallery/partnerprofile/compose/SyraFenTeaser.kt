/*
 * Composable teaser that shows the localized text with the match profile name inside
 * TeaserTextContent, on a clickable background painted with gradient700Angle45.
 */
package gallery.partnerprofile.compose

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import galleryresources.StringResources
import gradients.DlsGradientBrushes
import app.ui.theme.DlsColor
import app.ui.theme.DlsFont
import resources.stringResource

@Composable
fun SyraFenTeaser(
    matchProfileName: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val userProfileTeaserText = stringResource(
        id = StringResources.syraFenTeaserText,
        matchProfileName,
    )

    // Uses the same layout as SubscriptionGalviLio; only the string resource and the gradient
    // brush differ.
    TeaserTextContent(
        message = {
            Text(
                text = userProfileTeaserText,
                style = DlsFont.F100Default(DlsColor.supportLight100),
            )
        },
        modifier = modifier.teaserModifier(
            onClick = onClick,
            brush = DlsGradientBrushes.gradient700Angle45(),
        ),
    )
}
