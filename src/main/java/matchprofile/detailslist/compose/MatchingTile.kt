/*
 * Builds a full-width clickable card that stacks a centred header, a pair of user and partner
 * images with a points badge between them, and a text button. The tile and the button both invoke
 * the same onClick. The tile's own semantics expose one button-role click action labelled with the
 * find-out text. The badge's semantics are replaced by a translated count description. Whether the
 * images animate depends on isRotated, and the animation offset comes from the measured width.
 */
package matchprofile.detailslist.compose

import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.role
import ui.buttons.TextButton
import buttonstyles.ButtonStyles
import localization.StringResources
import de.bravivan.imageloading.domain.model.RemoteImage
import app.ui.theme.AppShapes
import app.ui.theme.ComponentSizeTokens
import app.ui.theme.DlsFont
import app.ui.theme.DlsTheme
import app.notification.strings.ViewIds
import matching.MatchingTiles
import matching.TileAnimationSet
import matching.createVisibleTransform
import matching.rememberAndRunMatchingTileAnimation
import modifiers.clickable
import spacers.columnSpacerXl
import app.resourceids.TextIds
import translation.compose.TranslationSemanticsScope
import translation.compose.clearAndSetSemantics
import translationkeys.TranslationKeys
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Used here only as the square size of the points icon: 24dp wide and tall.
 */
private val tileSpacing = 24.dp

@Composable
fun MatchingTile(
    isRotated: Boolean,
    points: Int,
    userImage: RemoteImage,
    partnerImage: RemoteImage,
    isHighlighted: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Read once and reused as the accessibility click label, so the spoken action uses the same
    // text ID that FindOutButton shows.
    val findOutLabel = StringResources.get(TextIds.findOutLabel)

    Column(
        modifier = modifier
            .fillMaxWidth()
            .clip(AppShapes.square())
            .background(DlsTheme.colors.surfaceColor())
            .clickable(onClick = onClick)
            .padding(horizontal = ComponentSizeTokens.getComponentSize16(), vertical = ComponentSizeTokens.getComponentSize40())
            .semantics {
                // Gives the whole tile a Button role and a labelled click action that calls the
                // same onClick as a tap.
                setClickSemantics(findOutLabel, onClick)
            },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Header()

        columnSpacerXl()

        BoxWithConstraints(modifier = Modifier.fillMaxWidth()) {
            // The image width is three quarters of the space left after the horizontal padding;
            // for example, a 320dp maxWidth gives 240dp.
            val imageWidth = maxWidth * 0.75f

            // The partner image is locked whenever the tile is not highlighted. The points badge
            // is passed in as the content between the images.
            MatchingTiles(
                userImageUrl = userImage.imageUrl,
                partnerImageUrl = partnerImage.imageUrl,
                isPartnerImageLocked = !isHighlighted,
                animationData = rememberAndRunAnimation(imageWidth, isRotated),
                content = { MatchingPoints(points) },
            )
        }

        columnSpacerXl()

        // This button calls the same callback as the tile, so tapping either one has the same
        // effect.
        FindOutButton(onClick)
    }
}

@Composable
private fun Header(modifier: Modifier = Modifier) {
    Text(
        text = StringResources.get(TextIds.headerTitle),
        modifier = modifier.fillMaxWidth(),
        textAlign = TextAlign.Center,
        style = DlsFont.b200(
            DlsTheme.colors.contentColor(),
        )
    )
}

@Composable
private fun FindOutButton(onClick: () -> Unit) {
    TextButton(
        modifier = Modifier.clearAndSetSemantics {},
        label = StringResources.get(TextIds.findOutLabel),
        colors = ButtonStyles.textColors(),
        textStyle = ButtonStyles.textStyle(DlsTheme.colors.contentColor()),
        onClick = onClick,
    )
}

@Composable
private fun MatchingPoints(points: Int, modifier: Modifier = Modifier) {
    Row(
        modifier = modifier
            .background(
                color = DlsTheme.colors.surfaceColor(),
                shape = AppShapes.square()
            )
            .padding(horizontal = ComponentSizeTokens.getComponentSize16(), vertical = ComponentSizeTokens.getComponentSize48())
            .clearAndSetSemantics {
                // The badge's child icon and number are replaced by one translated description
                // built from the points value.
                setCountDescription(points)
            },
        horizontalArrangement = Arrangement.spacedBy(space = ComponentSizeTokens.getComponentSize48()),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // contentDescription is null because the badge's semantics already describe the count.
        Icon(
            painter = painterResource(id = ViewIds.matchingPointsIcon),
            contentDescription = null,
            modifier = Modifier.size(tileSpacing),
            tint = DlsTheme.colors.contentColor()
        )

        Text(text = points.toString(), style = DlsFont.f300Highlight(DlsTheme.colors.contentColor(), TextAlign.Center))
    }
}

// Click action for accessibility services, labelled like the button and invoking the same callback.
private fun SemanticsPropertyReceiver.setClickSemantics(label: String, onClick: () -> Unit) {
    role = Role.Button
    // Returning true from the action reports to accessibility services that the click was handled.
    onClick(label) {
        onClick()
        true
    }
}

private fun TranslationSemanticsScope.setCountDescription(points: Int) {
    // The point count is passed as the argument to the translation key, so the description is
    // built from the number shown in the badge.
    contentDescription = translate(TranslationKeys.matchingPointsDescription, points)
}

// A rotated tile animates in from the negative width; otherwise a static state is kept.
@Composable
private fun rememberAndRunAnimation(width: Dp, isRotated: Boolean): TileAnimationSet =
    if (!isRotated) {
        // Without keys, remember creates the visible transform once and keeps it across
        // recompositions while this branch stays active.
        remember { createVisibleTransform() }
    } else {
        // The animation is given the negated image width, so a 240dp image width passes -240dp.
        rememberAndRunMatchingTileAnimation(-width)
    }
