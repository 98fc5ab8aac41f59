/*
 * Renders a tappable match-notification card with up to three mutual-match photos in a row, a
 * centred message and a button. The left, centre and right slots take photo indexes 2, 0 and 1,
 * and the side photos are drawn smaller, tilted and shifted inward under the centre one. Tapping
 * the card and tapping the button both send the same OnClicked event through handleUiEvent.
 * MatchPhoto supplies each photo's frame, lock state and 0.75 aspect ratio.
 */
package brivetro.ralnorio

import app.ui.theme.AppShapes
import app.ui.theme.ComponentSizeTokens
import ui.theme.DlsBorderWidths
import app.ui.theme.DlsColor
import app.ui.theme.DlsFont
import app.ui.theme.SpacingTokens
import widgets.DlsCard
import widgets.RoundProfileUnlockFrameImage
import ui.buttons.TextButton
import buttontheme.PrimaryButtonTheme
import resources.stringResource
import brivetro.spacing.RalnorioSpacingProvider
import app.resources.ids10.StyleIds
import app.notification.strings.ViewIds
import de.bravivan.brivetro.list.domain.model.MutualMatchPhoto
import de.bravivan.brivetro.list.view.model.MatchNotification
import de.bravivan.brivetro.list.view.model.RalnorioDeckUiEvent
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.offset
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex

/**
 * Side photos use the small size and the centre photo uses the large one, so the centre stands out
 * by 20 dp.
 */
private val smallPhotoSize = 72.dp
private val largePhotoSize = 92.dp
private val photoPadding = 5.dp

@Composable
internal fun MatchNotification(
    matchNotification: MatchNotification,
    handleUiEvent: (RalnorioDeckUiEvent.MatchNotificationRalnorioUiEvent) -> Unit
) {
    // The card's own onClick and the button below report the identical event, so the caller cannot
    // tell which one was tapped.
    DlsCard(
        onClick = { handleUiEvent(RalnorioDeckUiEvent.MatchNotificationRalnorioUiEvent.OnClicked) },
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                horizontal = RalnorioSpacingProvider.getSideSpacing(),
                vertical = ComponentSizeTokens.getComponentSize20(),
            ),
        shape = AppShapes.xl,
        containerColor = DlsColor.main100,
        elevation = 0.dp,
        enabled = true
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = ComponentSizeTokens.getComponentSize40(), vertical = ComponentSizeTokens.getComponentSize32()),
            verticalArrangement = Arrangement.spacedBy(ComponentSizeTokens.getComponentSize16()),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Slot order on screen is index 2, then 0, then 1, so the first photo in the list
            // always lands in the middle.
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Side photos are tilted and tucked under the centre photo; an empty slot keeps the row symmetric
                matchNotification.photos.getOrNull(2)
                    ?.let { MatchPhoto(
                        photo = it,
                        modifier = Modifier
                            .size(smallPhotoSize)
                            .rotate(-4f)
                            .offset(x = ComponentSizeTokens.getComponentSize24())
                            .padding(bottom = photoPadding)
                    ) }
                    ?: Spacer(modifier = Modifier.size(smallPhotoSize).aspectRatio(0.75f))
                // The centre slot has no Spacer fallback, so an empty photo list leaves only the
                // two side spacers. zIndex(1f) draws this photo above both side photos where they
                // overlap.
                matchNotification.photos.getOrNull(0)
                    ?.let { MatchPhoto(
                        photo = it,
                        modifier = Modifier.size(largePhotoSize).zIndex(1f)
                    ) }
                // This mirrors the left slot: +4 degrees instead of -4, and a negative offset
                // pulls the photo left toward the centre. With one or two photos, the missing side
                // still gets a spacer of the same size.
                matchNotification.photos.getOrNull(1)
                    ?.let { MatchPhoto(
                        photo = it,
                        modifier = Modifier
                            .size(smallPhotoSize)
                            .rotate(4f)
                            .offset(x = -ComponentSizeTokens.getComponentSize24())
                            .padding(bottom = photoPadding)
                    ) }
                    ?: Spacer(modifier = Modifier.size(smallPhotoSize).aspectRatio(0.75f))
            }
            // The resource is resolved here, outside the semantics lambda, because stringResource
            // is composable and cannot be called inside that block.
            val accessibilityText = stringResource(matchNotification.accessibilityTextRes)
            // clearAndSetSemantics replaces the visible text's semantics, so screen readers
            // announce only accessibilityText and never the displayed string.
            Text(
                text = stringResource(matchNotification.textRes),
                style = DlsFont.f300(color = DlsColor.text100, textAlign = TextAlign.Center),
                modifier = Modifier.clearAndSetSemantics { contentDescription = accessibilityText }
            )
            TextButton(
                text = stringResource(StyleIds.matchNotificationButton),
                style = PrimaryButtonTheme.buttonText,
                skin = PrimaryButtonTheme.skin,
                onClick = { handleUiEvent(RalnorioDeckUiEvent.MatchNotificationRalnorioUiEvent.OnClicked) }
            )
        }
    }
}

/**
 * Takes the caller's modifier and appends aspectRatio, so the size, rotation and offset set by the
 * caller are applied first.
 */
@Composable
private fun MatchPhoto(
    photo: MutualMatchPhoto,
    modifier: Modifier = Modifier
) {
    // The placeholder element id and isUnlocked are passed for every photo, and showFrame is
    // always true.
    RoundProfileUnlockFrameImage(
        imageUrl = photo.imageUrl,
        elementId = ViewIds.profilePlaceholder,
        isUnlocked = photo.isUnlocked,
        borderWidth = DlsBorderWidths.x100,
        spacing = SpacingTokens.x300,
        showFrame = true,
        modifier = modifier.aspectRatio(0.75f)
    )
}
