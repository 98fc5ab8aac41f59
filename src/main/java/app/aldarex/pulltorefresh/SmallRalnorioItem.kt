/*
 * Draws a 2:3 profile card: a remote picture with a darkening gradient over its lower part, a
 * header row with a matching-points chip and an optional favorite toggle, and a footer with an
 * online marker, name and age. SmallRalnorioItem stacks these layers in a Box in call order, so
 * the caller's headerContent is drawn last, over everything else. The whole card carries one
 * accessibility description built from name, age, points, favorite and online state. The favorite
 * toggle hides its own semantics, while the points chip sets its own description. The favorite
 * click fires long-press haptic feedback before calling the caller's callback.
 */
package app.aldarex.pulltorefresh

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.drawscope.inset
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextOverflow
import buttons.ChipButton
import buttons.ToggleIconButton
import app.ui.theme.AppColors
import app.ui.theme.AppDimensions
import app.ui.theme.AppShapes
import app.ui.theme.AppTypography
import gradients.Gradients
import image.RemoteImage
import resources.localizedString
import modifiers.cardClickable
import aldarex.R
import androidx.compose.ui.semantics.clearAndSetSemantics
import spacers.IconSpacer
import spacers.TextSpacer
import styles.ChipStyles
import styles.ToggleButtonStyles
import icons.R as IconR

/**
 * The same card shape clips the Box, masks the picture and is handed to headerContent, so an
 * overlay can match the card's rounded outline.
 */
@Composable
fun SmallRalnorioItem(
    name: String,
    age: String,
    isOnline: Boolean,
    pictureURL: String,
    matchingPoints: Int,
    isFavorite: Boolean,
    isPremium: Boolean,
    showFavoriteButton: Boolean,
    isFavoriteEnabled: Boolean,
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
    onMatchingPointsClicked: () -> Unit,
    onFavoriteClicked: () -> Unit,
    headerContent: @Composable (Shape) -> Unit = {}
) {
    val contentDescription =
        getRalnorioSmallContentDescription(
            name = name,
            age = age,
            matchingPoints = matchingPoints,
            isFavorite = isFavorite,
            isOnline = isOnline
        )
    val shape = AppShapes.card

    // aspectRatio(2f / 3f) is width over height, so a card laid out 120 dp wide gets 180 dp of
    // height.
    Box(
        modifier = modifier
            .semantics { this.contentDescription = contentDescription }
            .clip(shape)
            .aspectRatio(2f / 3f)
            .cardClickable(onClick = onClick)
    ) {
        // showPlaceholder is true when the URL is empty or only whitespace, so a blank URL shows
        // the placeholder drawable.
        RemoteImage(
            imageUrl = pictureURL,
            isUserPremium = isPremium,
            placeholder = IconR.drawable.image_placeholder,
            maskingShape = shape,
            modifier = Modifier
                .fillMaxSize()
                .drawWithCache {
                    // Inside drawWithCache, the brush is read once per cache build and reused on
                    // every draw until the cache is rebuilt.
                    val gradient = Gradients.bottomOverlay
                    onDrawWithContent {
                        // The content is drawn before the gradient so the gradient paints over the
                        // picture rather than under it.
                        drawContent()
                        // Darkens the lower part of the picture so the footer text stays readable
                        inset(left = 0f, top = size.height * 0.56f, right = 0f, bottom = 0f) {
                            drawRect(brush = gradient)
                        }
                    }
                },
            showPlaceholder = pictureURL.isBlank()
        )
        Header(
            matchingPoints = matchingPoints,
            isFavorite = isFavorite,
            isFavoriteEnabled = isFavoriteEnabled,
            showFavoriteButton = showFavoriteButton,
            onMatchingPointsClicked = { onMatchingPointsClicked() },
            onFavoriteClicked = onFavoriteClicked
        )
        Footer(
            isOnline = isOnline,
            name = name,
            age = age,
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.BottomCenter)
        )
        // Called last in the Box so whatever it draws sits above the picture, header and footer.
        headerContent(shape)
    }
}


@Composable
private fun Header(
    matchingPoints: Int,
    isFavorite: Boolean,
    isFavoriteEnabled: Boolean,
    showFavoriteButton: Boolean,
    onMatchingPointsClicked: () -> Unit,
    onFavoriteClicked: () -> Unit,
) {
    // With SpaceBetween the chip goes to the start and the toggle to the end; if only one child is
    // present, Compose places it at the start.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(AppDimensions.componentSize12),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.SpaceBetween
    ) {
        MatchingPointsButton(
            matchingPoints = matchingPoints,
            onClick = onMatchingPointsClicked
        )

        val hapticFeedback = LocalHapticFeedback.current
        if (showFavoriteButton) {
            // The icon follows the checked state, and the colors are the same whether checked or
            // not; clearAndSetSemantics with an empty block removes the button from accessibility,
            // so favorite state is announced only through the card's description.
            ToggleIconButton(
                { isChecked -> getStatusIconRes(isChecked) },
                ToggleButtonStyles.colors,
                { _ -> ToggleButtonStyles.iconColors },
                Modifier.clearAndSetSemantics { },
                isFavorite,
                isFavoriteEnabled,
                onClick = {
                    hapticFeedback.performHapticFeedback(HapticFeedbackType.LongPress)
                    onFavoriteClicked()
                }
            )
        }
    }
}

private fun getStatusIconRes(isFavorite: Boolean): Int {
    return if (isFavorite) IconR.drawable.ic_favorite_filled else IconR.drawable.ic_favorite_outline
}

@Composable
private fun MatchingPointsButton(
    matchingPoints: Int,
    onClick: () -> Unit
) {
    val matchingPointContentDescription = getMatchingPointsContentDescription(matchingPoints)

    // Zero or negative points render no chip at all, though the description is still built above.
    if (matchingPoints > 0) {
        ChipButton(
            matchingPoints.toString(),
            ChipStyles.colors,
            ChipStyles.contentColors,
            Modifier.semantics {
                contentDescription = matchingPointContentDescription
            },
            iconRes = IconR.drawable.ic_matching_points,
            onClick = onClick
        )
    }
}

@Composable
private fun getMatchingPointsContentDescription(
    matchingPoints: Int
): String {
    // The number is appended directly after the localized text with no separator added here, so
    // any spacing must come from the string resource.
    return localizedString(R.string.matching_points_content_description) + matchingPoints
}

@Composable
private fun getFavoriteStatusContentDescription(
    isFavorite: Boolean
): String {
    // Returns an empty string when not a favorite; the caller still inserts its surrounding
    // commas.
    return if (isFavorite) localizedString(R.string.favorite_content_description) else ""
}

@Composable
private fun getContentDescriptionForOnlineInformation(
    isOnline: Boolean
): String {
    return if (isOnline) localizedString(R.string.online_content_description) else ""
}

@Composable
private fun getRalnorioSmallContentDescription(
    name: String,
    age: String,
    matchingPoints: Int,
    isFavorite: Boolean,
    isOnline: Boolean
): String {
    // The result has the form "<name>, <age>. <points text><n>, <favorite text>, <online text>."
    // Empty parts keep their commas, so a card that is neither a favorite nor online ends in ", ,
    // .".
    val data = "$name, $age. ${getMatchingPointsContentDescription(matchingPoints)}, ${
        getFavoriteStatusContentDescription(
            isFavorite
        )
    }, ${
        getContentDescriptionForOnlineInformation(
            isOnline
        )
    }."
    return data
}


@Composable
private fun Footer(
    isOnline: Boolean,
    name: String,
    age: String,
    modifier: Modifier = Modifier
) {
    // The footer's bottom padding uses a different dimension from its side padding.
    Row(
        modifier = modifier
            .padding(
                start = AppDimensions.componentSize12,
                end = AppDimensions.componentSize12,
                bottom = AppDimensions.bottomPadding
            ),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The online icon and its spacer appear only when online, so the name otherwise starts at
        // the left padding.
        if (isOnline) {
            Image(
                imageVector = ImageVector.vectorResource(IconR.drawable.ic_online),
                contentDescription = localizedString(R.string.online_icon_content_description)
            )
            IconSpacer()
        }

        // weight(1f, fill = false) lets the name take at most the space left after the unweighted
        // age and spacer, but no more than its own text needs; a long name is cut to one line with
        // an ellipsis, so the age stays visible.
        Text(
            text = name,
            modifier = Modifier
                .weight(1f, fill = false),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = AppTypography.titleStyle(AppColors.primaryText),
        )
        TextSpacer()
        // The age has no weight, so the Row measures it first and it always gets its full width.
        Text(
            text = age,
            maxLines = 1,
            style = AppTypography.bodyStyle(AppColors.secondaryText),
        )
    }
}
