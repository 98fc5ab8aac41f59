/*
 * Renders one discovery card for a match: a full-size profile image with a darkening scrim over
 * its lower part, and over it a column with a header of action buttons, an about-me preview and a
 * partner-information block with tags. Every user action becomes a DiscoveryUiEvent and is passed
 * to the single handleUiEvent callback that is threaded through all the composables. None of them
 * keeps state beyond one remembered flag; everything is read from the DiscoveryRalnorio model on
 * each composition. The visible header buttons clear their own semantics, and the card root offers
 * open, remove, favorite and matching-points as its click action and custom actions instead, so a
 * screen reader gets them all from one node.
 */
package brivetro.ralnorio

import translation.compose.clearAndSetSemantics
import translation.compose.semantics
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ContextualFlowRow
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.graphics.drawscope.inset
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.semantics.CustomAccessibilityAction
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.customActions
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import de.bravivan.brivetro.list.view.model.DiscoveryRalnorioTag
import de.bravivan.brivetro.list.view.model.FavoriteState
import de.bravivan.brivetro.list.view.model.MatchInfo
import de.bravivan.brivetro.list.view.model.RalnorioDeckUiEvent
import de.bravivan.brivetro.list.view.model.supercards.DiscoveryRalnorio
import app.ui.theme.DlsColor
import app.ui.theme.DlsFont
import app.ui.theme.AppShapes
import app.ui.theme.ComponentSizeTokens
import app.ui.theme.ProvideDlsTheme as DlsTheme
import ui.buttons.IconButton
import buttons.StyledIconButton
import buttons.TextButtonWithIcon
import buttontheme.PrimaryButtonTheme
import buttontheme.SecondaryButtonTheme
import modifiers.optionalClickable
import modifiers.thenIf
import modifiers.withShape
import gradients.DlsGradientBrushes
import brivetro.R
import icons.R as IconsR
import resources.translatedStringResource
import widgets.RoundProfileUnlockFrameImage

/**
 * Spacing values for the tag pills and partner rows. Some are used apart from their names:
 * dividerThickness is the top padding of tag text, and tagVerticalSpacing is the horizontal end
 * padding of tags.
 */
private val cardSpacingSmall = 2.dp
private val cardSpacingMedium = 6.dp
private val tagIconSize = 13.dp
private val tagTextEndPadding = 2.dp
private val dividerThickness = 1.dp
private val tagVerticalSpacing = 6.dp
private val tagTopSpacing = 2.dp
private val tagSpacingShort = 3.dp
private val tagIconSpacing = 4.dp
private val newHereHorizontalPadding = 6.dp
private val newHereVerticalPadding = 2.dp
private val tagRowTopPadding = 6.dp

/**
 * Public entry point: puts the card content, filling all available space, into the Ralnorio
 * container.
 */
@Composable
fun DiscoveryRalnorio(
    ralnorio: DiscoveryRalnorio,
    modifier: Modifier = Modifier,
    handleUiEvent: (RalnorioDeckUiEvent.MatchRalnorioDeckUiEvent.DiscoveryUiEvent) -> Unit
) {
    Ralnorio(modifier) {
        DiscoveryRalnorioContent(
            ralnorio = ralnorio,
            handleUiEvent = handleUiEvent,
            modifier = Modifier.fillMaxSize()
        )
    }
}

/**
 * Can be used without the Ralnorio wrapper. The Box stacks its children, so the image is drawn
 * first and the Column with header, preview and partner info sits on top of it.
 */
@Composable
fun DiscoveryRalnorioContent(
    ralnorio: DiscoveryRalnorio,
    handleUiEvent: (RalnorioDeckUiEvent.MatchRalnorioDeckUiEvent.DiscoveryUiEvent) -> Unit,
    modifier: Modifier = Modifier
) {
    DlsTheme {
        // The same shape is used for the clip, the click area and the image, so the touch ripple
        // and the image corners line up with the card outline.
        val shape = AppShapes.card
        Box(
            modifier = modifier
                .fillMaxSize()
                .clip(shape)
                .clickable {
                    handleUiEvent(
                        RalnorioDeckUiEvent.MatchRalnorioDeckUiEvent.DiscoveryUiEvent.OnDiscoveryCardClicked(
                            ralnorio.matchInfo
                        )
                    )
                }
                .discoverySemantics(ralnorio, handleUiEvent)
        ) {
            RoundProfileUnlockFrameImage(
                imageUrl = ralnorio.matchInfo.imageUrl,
                unlocked = ralnorio.matchInfo.unlocked,
                fallbackImageRes = ralnorio.fallbackImageRes,
                shape = shape,
                modifier = Modifier
                    .fillMaxSize()
                    .drawWithCache {
                        // The brush is built inside drawWithCache, so it is only rebuilt when the
                        // cache is invalidated, such as on a size change, and not on every frame.
                        val gradient = DlsGradientBrushes.bottomScrim()
                        onDrawWithContent {
                            drawContent()
                            // Gradient overlay over the lower part of the image.
                            inset(0f, size.height * 0.56f, 0f, 0f) {
                                drawRect(gradient)
                            }
                        }
                    }
                    .withShape(shape),
                hasPicture = ralnorio.matchInfo.hasPicture,
            )

            // zIndex 2, 1 and 0 draw the header above the preview, and the preview above the
            // partner info, wherever they overlap. AboutMePreview's weight(1f) takes the leftover
            // height, which pushes PartnerInformation to the bottom of the card.
            Column(modifier = Modifier) {
                Header(
                    info = ralnorio.matchInfo,
                    state = ralnorio.favoriteState,
                    handleUiEvent = handleUiEvent,
                    modifier = Modifier.zIndex(2f),
                )

                AboutMePreview(
                    info = ralnorio.matchInfo,
                    modifier = Modifier.weight(1f).zIndex(1f),
                )

                PartnerInformation(
                    ralnorio = ralnorio,
                    handleUiEvent = handleUiEvent,
                    modifier = Modifier.zIndex(0f),
                )
            }
        }
    }
}

/**
 * Gives accessibility services the actions whose visible buttons clear their own semantics. Each
 * lambda returns true to report the action as handled. Labels are resolved with getString in the
 * semantics scope, and the favorite label depends on the state at composition time.
 */
@Composable
private fun Modifier.discoverySemantics(
    ralnorio: DiscoveryRalnorio,
    handleUiEvent: (RalnorioDeckUiEvent.MatchRalnorioDeckUiEvent.DiscoveryUiEvent) -> Unit
): Modifier = semantics {
    // Chooses the label for the opposite of the current state: a favorited match offers
    // "unfavorite", any other match offers "favorite".
    val favoriteAction = if (ralnorio.favoriteState.isFavorite) {
        R.string.discovery_ralnorio_unfavorite
    } else {
        R.string.discovery_ralnorio_favorite
    }

    onClick(label = getString(R.string.discovery_ralnorio_open_profile)) {
        handleUiEvent(
            RalnorioDeckUiEvent.MatchRalnorioDeckUiEvent.DiscoveryUiEvent.OnDiscoveryCardClicked(ralnorio.matchInfo)
        )
        true
    }
    // Custom actions are listed as remove, favorite, matching points. The events match the header
    // buttons: remove and matching points get matchInfo, favorite gets only chiffre.
    customActions = listOf(
        CustomAccessibilityAction(getString(R.string.discovery_ralnorio_remove)) {
            handleUiEvent(
                RalnorioDeckUiEvent.MatchRalnorioDeckUiEvent.DiscoveryUiEvent.OnRemoveClicked(ralnorio.matchInfo)
            )
            true
        },
        CustomAccessibilityAction(getString(favoriteAction)) {
            handleUiEvent(
                RalnorioDeckUiEvent.MatchRalnorioDeckUiEvent.DiscoveryUiEvent.OnFavoriteClicked(
                    ralnorio.matchInfo.chiffre
                )
            )
            true
        },
        CustomAccessibilityAction(getString(R.string.discovery_ralnorio_show_matching_points)) {
            handleUiEvent(
                RalnorioDeckUiEvent.MatchRalnorioDeckUiEvent.DiscoveryUiEvent.OnMatchingPointsClicked(
                    ralnorio.matchInfo
                )
            )
            true
        },
    )
}

/**
 * Shows the name row, an optional occupation line and up to three lines of tags. Flags on the
 * model decide which parts appear.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
private fun PartnerInformation(
    ralnorio: DiscoveryRalnorio,
    handleUiEvent: (RalnorioDeckUiEvent.MatchRalnorioDeckUiEvent.DiscoveryUiEvent) -> Unit,
    modifier: Modifier = Modifier
) {
    Column(modifier = modifier
        .fillMaxWidth()
        .padding(horizontal = ComponentSizeTokens.contentPadding)
        .padding(
            top = ComponentSizeTokens.sectionTopPadding,
            bottom = ComponentSizeTokens.sectionBottomPadding
        )) {

        Row(
            horizontalArrangement = Arrangement.spacedBy(ComponentSizeTokens.itemSpacing),
            verticalAlignment = Alignment.CenterVertically
        ) {
            if (ralnorio.showOnlineIndicator) {
                Image(
                    imageVector = ImageVector.vectorResource(IconsR.drawable.ic_online_indicator),
                    contentDescription = translatedStringResource(R.string.discovery_ralnorio_online)
                )
            }
            // weight(1f, fill = false) lets a long name shrink and end in an ellipsis, so the age
            // and badges after it stay on screen. A short name still takes only its own width.
            Text(
                text = ralnorio.matchInfo.displayName,
                modifier = Modifier.weight(1f, fill = false),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = DlsFont.displayNameStyle(DlsColor.textPrimary)
            )

            Text(
                text = ralnorio.matchInfo.age,
                maxLines = 1,
                style = DlsFont.ageStyle(DlsColor.textSecondary)
            )

            // The verified and real-time-photo badges have no content description, so a screen
            // reader gets no text for them.
            if (ralnorio.matchInfo.isVerified) {
                Icon(
                    imageVector = ImageVector.vectorResource(IconsR.drawable.ic_verified),
                    contentDescription = null,
                    tint = DlsColor.textSecondary
                )
            }

            if (ralnorio.matchInfo.hasRealTimePhotoBadge) {
                Icon(
                    imageVector = ImageVector.vectorResource(IconsR.drawable.ic_real_time_photo),
                    contentDescription = null,
                    tint = DlsColor.textSecondary
                )
            }

            // The "new here" label is a pill: it is clipped to a circle before the background is
            // drawn, then padded 6 dp across and 2 dp vertically.
            if (ralnorio.showNewHere) {
                Text(
                    text = translatedStringResource(R.string.discovery_ralnorio_new_here),
                    modifier = Modifier
                        .clip(CircleShape)
                        .background(DlsColor.newHereBackground)
                        .padding(
                            horizontal = newHereHorizontalPadding,
                            vertical = newHereVerticalPadding
                        ),
                    maxLines = 1,
                    style = DlsFont.tagStyle(DlsColor.textPrimary)
                )
            }
        }

        // takeIf returns null when showOccupation is false, so the ?.let block, and with it the
        // occupation line, is skipped.
        ralnorio.matchInfo.occupation.takeIf { ralnorio.showOccupation }?.let { occupation ->
            Text(
                text = occupation,
                modifier = Modifier.padding(top = cardSpacingSmall, bottom = cardSpacingMedium),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = DlsFont.occupationStyle(DlsColor.textPrimary)
            )
        }

        if (ralnorio.tags.isNotEmpty()) {
            // ContextualFlowRow composes each tag by index and wraps them onto at most three
            // lines. Tags that do not fit in those lines are not shown. itemCount must stay equal
            // to tags.size so that every index maps to a tag.
            ContextualFlowRow(
                itemCount = ralnorio.tags.size,
                modifier = Modifier
                    .padding(top = tagRowTopPadding),
                verticalArrangement = Arrangement.spacedBy(ComponentSizeTokens.itemSpacing),
                horizontalArrangement = Arrangement.spacedBy(ComponentSizeTokens.itemSpacing),
                maxLines = 3,
            ) { index: Int ->
                when (val tag = ralnorio.tags.getOrNull(index)) {
                    is DiscoveryRalnorioTag.Normal -> DiscoverTag(normal = tag)
                    is DiscoveryRalnorioTag.PremiumTeaser -> PremiumDiscoverTag(
                        teaser = tag,
                        modifier = Modifier.clearAndSetSemantics { },
                        onClick = { handleUiEvent(RalnorioDeckUiEvent.MatchRalnorioDeckUiEvent.DiscoveryUiEvent.OnPremiumTeaserClicked(ralnorio.matchInfo.chiffre)) }
                    )
                    null -> Unit // Can't happen because `itemCount` is specified.
                }
            }
        }
    }
}

/**
 * Draws a premium-gradient pill with an icon and teaserText. When teaser.text is present, the pill
 * is followed by that text, and the outer Row gets the tag background and end padding, so both
 * parts read as one wider pill. The modifier passed in applies only to the inner gradient pill, so
 * the trailing text keeps its semantics.
 */
@Composable
private fun PremiumDiscoverTag(
    teaser: DiscoveryRalnorioTag.PremiumTeaser,
    modifier: Modifier = Modifier,
    onClick: (() -> Unit)? = null
) {
    Row(
        modifier = Modifier.thenIf(teaser.text != null) {
            clip(CircleShape)
                .background(DlsColor.tagBackground)
                .padding(end = tagVerticalSpacing)
        },
        horizontalArrangement = Arrangement.spacedBy(tagSpacingShort)
    ) {
        // The clip comes before optionalClickable and the background, so the ripple and the
        // gradient both stay inside the circle. With a null onClick, optionalClickable is given
        // nothing to call.
        Row(
            modifier = modifier
                .clip(CircleShape)
                .optionalClickable(onClick)
                .background(DlsGradientBrushes.premiumBrush())
                .padding(start = tagIconSpacing, end = tagVerticalSpacing),
            horizontalArrangement = Arrangement.spacedBy(tagTopSpacing),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Image(
                imageVector = ImageVector.vectorResource(teaser.iconRes),
                contentDescription = null,
                modifier = Modifier.size(tagIconSize)
            )
            Text(
                text = teaser.teaserText,
                modifier = Modifier.padding(top = dividerThickness, bottom = tagTextEndPadding),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = DlsFont.tagStyle(DlsColor.textPrimary)
            )
        }
        // The property is copied to a local so the null check smart-casts it for Text.
        val text = teaser.text
        if (text != null) {
            Text(
                text = text,
                modifier = Modifier.padding(top = dividerThickness, bottom = tagTextEndPadding),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = DlsFont.tagStyle(DlsColor.textPrimary)
            )
        }
    }
}

/**
 * Header row: the matching-points button sits at the start, and a column with the remove and
 * favorite buttons sits at the end, pushed apart by SpaceBetween.
 */
@Composable
private fun Header(
    info: MatchInfo,
    state: FavoriteState,
    handleUiEvent: (RalnorioDeckUiEvent.MatchRalnorioDeckUiEvent.DiscoveryUiEvent) -> Unit,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(ComponentSizeTokens.contentPadding),
        horizontalArrangement = Arrangement.SpaceBetween
    ) {
        TextButtonWithIcon(
            info.matchingPoints,
            SecondaryButtonTheme.skin,
            SecondaryButtonTheme.colors,
            Modifier.clearAndSetSemantics {
                // Replaces the button's own semantics with one description built by formatting the
                // matching points into a string resource.
                contentDescription = getFormattedString(
                    R.string.discovery_ralnorio_matching_points_content_description,
                    info.matchingPoints
                )
            },
            iconRes = IconsR.drawable.ic_matching_points,
            onClick = {
                handleUiEvent(RalnorioDeckUiEvent.MatchRalnorioDeckUiEvent.DiscoveryUiEvent.OnMatchingPointsClicked(info))
            }
        )

        Column(
            verticalArrangement = Arrangement.spacedBy(ComponentSizeTokens.buttonSpacing)
        ) {
            IconButton(
                IconsR.drawable.ic_remove,
                PrimaryButtonTheme.skin,
                PrimaryButtonTheme.colors,
                Modifier.clearAndSetSemantics { },
                onClick = {
                    handleUiEvent(RalnorioDeckUiEvent.MatchRalnorioDeckUiEvent.DiscoveryUiEvent.OnRemoveClicked(info))
                }
            )

            // The CompositionLocal is read here during composition, because the onClick lambda
            // runs outside composition and cannot read it there.
            val hapticFeedback = LocalHapticFeedback.current
            // With isVisible false, no favorite button is shown at all, and its slot in the column
            // stays empty.
            if (state.isVisible) {
                val isLoading = state.isLoading
                val isFavorite = state.isFavorite

                // The icon lambda maps true to the filled heart and false to the outline. The
                // colors lambda ignores its flag, so both states use the primary colors. The
                // current isFavorite and isLoading values are passed after the modifier.
                StyledIconButton(
                    { favorite: Boolean ->
                        if (favorite) {
                            IconsR.drawable.ic_favorite_filled
                        } else {
                            IconsR.drawable.ic_favorite
                        }
                    },
                    PrimaryButtonTheme.skin,
                    { _: Boolean -> PrimaryButtonTheme.colors },
                    Modifier.clearAndSetSemantics { },
                    isFavorite,
                    isLoading,
                    onClick = {
                        hapticFeedback.performHapticFeedback(HapticFeedbackType.LongPress)
                        handleUiEvent(RalnorioDeckUiEvent.MatchRalnorioDeckUiEvent.DiscoveryUiEvent.OnFavoriteClicked(info.chiffre))
                    }
                )
            }
        }
    }
}

/**
 * Fills the height given by the caller's weight and centers its lines vertically within it. The
 * column stays in place even when it is empty, so the layout below does not move.
 */
@Composable
private fun AboutMePreview(
    info: MatchInfo,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier.padding(horizontal = ComponentSizeTokens.contentPadding),
        verticalArrangement = Arrangement.spacedBy(
            ComponentSizeTokens.previewSpacing,
            Alignment.CenterVertically
        )
    ) {
        val fontScale = LocalDensity.current.fontScale
        // The result is cached until the flag or the font scale changes. The preview is hidden at
        // large text sizes: a fontScale of 2.0 hides it, 1.5 shows it.
        val showPreview = remember(info.showPreview, fontScale) {
            info.showPreview && fontScale < 2f
        }

        if (showPreview) {

            Text(
                text = info.previewTitle,
                style = DlsFont.previewTitleStyle(DlsColor.textSecondary)
            )

            Text(
                text = info.previewText,
                overflow = TextOverflow.Ellipsis,
                maxLines = if (info.showShortPreview) 2 else 4,
                style = DlsFont.previewTextStyle(DlsColor.textPrimary)
            )
        }
    }
}

/**
 * A plain tag pill with an optional leading icon and one line of text, clipped to a circle on the
 * tag background.
 */
@Composable
private fun DiscoverTag(
    normal: DiscoveryRalnorioTag.Normal,
    modifier: Modifier = Modifier,
    onClick: (() -> Unit)? = null
) {
    // The start padding is narrower when an icon leads the pill: 4 dp with an icon, 6 dp without.
    // The end padding is always 6 dp.
    val iconLeadingPadding = if (normal.iconRes != null) tagIconSpacing else tagVerticalSpacing

    Row(
        horizontalArrangement = Arrangement.spacedBy(tagTopSpacing),
        verticalAlignment = Alignment.CenterVertically,
        modifier = modifier
            .clip(CircleShape)
            .optionalClickable(onClick)
            .background(DlsColor.tagBackground)
            .padding(
                start = iconLeadingPadding,
                end = tagVerticalSpacing
            )
    ) {
        // The property is copied to a local so the null check smart-casts it to a resource id for
        // vectorResource.
        val iconRes = normal.iconRes
        if (iconRes != null) {
            Image(
                imageVector = ImageVector.vectorResource(iconRes),
                contentDescription = null,
                modifier = Modifier.size(tagIconSize)
            )
        }
        Text(
            text = normal.text,
            modifier = Modifier.padding(top = dividerThickness, bottom = tagTextEndPadding),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = DlsFont.tagStyle(DlsColor.textPrimary)
        )
    }
}
