/*
 * Shows one partner picture as a square, clipped, clickable image inside a Box, with a mitigation
 * button in the top-start corner and, for realtime photos, a shadow gradient and a badge. Later
 * children of the Box draw over earlier ones, so the button and the badge sit on top of the image.
 * Three separate callbacks tell taps on the image, the button and the badge apart.
 */
package matchprofile.detailslist.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.graphics.drawscope.inset
import androidx.compose.ui.layout.ContentScale
import de.bravivan.contract.matchprofile.domain.model.PartnerPicture
import de.bravivan.imageloading.domain.ErrorImage
import de.bravivan.imageloading.domain.PlaceholderImage
import de.bravivan.matchprofile.ui.core.model.ButtonConfiguration
import gradients.DlsGradientBrushes
import matchprofile.ui.compose.MitigationButton
import modifiers.appClickable
import app.remoteimage.RemoteImage
import resources.R
import resources.stringResource
import app.ui.theme.ComponentSizeTokens
import app.ui.theme.DlsShapes
import uicomponents.tooltip.SinglePhotoRealtimePhotoBadge
import app.notification.strings.ViewIds

@Composable
fun MatchProfilePhotoItem(
    element: PartnerPicture,
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
    onTeaserClick: () -> Unit,
    onBadgeClick: () -> Unit,
    buttonConfiguration: ButtonConfiguration
) {
    Box(modifier) {
        val imageModifier = Modifier
            .aspectRatio(1f)
            .clip(DlsShapes.getImageShape())
            .appClickable(
                onClick = onClick
            )
            .drawWithCache {
                val gradientBrush = DlsGradientBrushes.shadowBrushInverted()
                onDrawWithContent {
                    drawContent()

                    // Realtime photos get a gradient over the upper half of the image
                    if (element.realTimePhoto) {
                        // Because of aspectRatio(1f) the image is square. At 400 by 400,
                        // minDimension is 400 and height is 200, so a bottom inset of 200 limits
                        // the rect to the top 200 pixels.
                        val height = size.minDimension * 0.5f
                        inset(0f, 0f, 0f, height) {
                            drawRect(gradientBrush)
                        }
                    }
                }
            }

        RemoteImage(
            model = element.url,
            modifier = imageModifier,
            contentDescription = stringResource(R.string.common_emptyText),
            placeholder = PlaceholderImage.ResId(ViewIds.progressIndicator),
            errorImage = ErrorImage.ResId(ViewIds.progressIndicator),
            contentScale = ContentScale.Crop,
            crossfade = true
        )

        // The button and the badge use the same alignment and padding, so they share the top-start
        // corner.
        Box(
            modifier = Modifier
                .align(Alignment.TopStart)
                .padding(ComponentSizeTokens.getComponentSize32())
        ) {
            MitigationButton(
                buttonConfiguration = buttonConfiguration,
                onClick = onTeaserClick
            )
        }

        // The badge appears only for realtime photos where neither the premium button flag nor the
        // profile unlock button flag is set in the configuration.
        if (
            element.realTimePhoto && !buttonConfiguration.premiumButtonVisible && !buttonConfiguration.profileUnlockButtonVisible
        ) {
            SinglePhotoRealtimePhotoBadge(
                modifier = Modifier
                    .align(Alignment.TopStart)
                    .padding(ComponentSizeTokens.getComponentSize32()),
                onClick = onBadgeClick
            )
        }
    }
}
