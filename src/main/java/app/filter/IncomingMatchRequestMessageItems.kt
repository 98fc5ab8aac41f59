/*
 * Renders one incoming match request message as a card, choosing a private composable for each
 * MessageItem subtype. Like messages share an elevated, badged card with a title line and a like
 * icon. Smile, icebreaker, plain text and blurred messages share a flat card. The my-song like
 * item merges its children into one accessibility node that carries either the open-song action or
 * a loading state, so its visible link is hidden from screen readers. Blurred messages render as a
 * clickable image; when their teaser is visible they also get a gradient border and a pill label
 * whose brush matches the teaser type.
 */
package app.filter

import translation.compose.semantics as translatedSemantics
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.invisibleToUser
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.stateDescription
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import badge.BadgedCard
import ui.theme.DlsBorderWidths
import widgets.DlsCard
import de.bravivan.matchrequest.incoming.view.model.MessageItem
import de.bravivan.matchrequest.incoming.view.model.MonetizationTeaser
import de.bravivan.matchrequest.incoming.view.model.TeaserType
import de.bravivan.mysong.contract.domain.model.Song
import app.ui.theme.AppShapes
import app.ui.theme.ComponentSizeTokens
import app.ui.theme.DlsColor
import dls.DlsElevations
import app.ui.theme.DlsFont
import gradients.DlsGradientBrushes
import resources.stringResource
import modifier.shimmer
import app.resources.ids8.StringIds

/**
 * End padding of the like badge icon, which shifts the icon in from the card's trailing edge.
 */
private val likeItemPadding = 22.dp
private val cardStart = ComponentSizeTokens.componentSize16
private val cardEnd = ComponentSizeTokens.componentSize24
private val teaserSpacing = ComponentSizeTokens.componentSize12
private val likeItemBadgeOffset = 7.dp
/**
 * Plain text messages use cardStart horizontally and cardEnd vertically.
 */
private val messagePadding = PaddingValues(horizontal = cardStart, vertical = cardEnd)
/**
 * The icebreaker icon uses cardEnd on all four sides.
 */
private val iconItemPadding = PaddingValues(horizontal = cardEnd, vertical = cardEnd)

@Composable
fun IncomingMatchRequestMessageItem(
    messageItem: MessageItem,
    onMonetizationTeaserClicked: (MonetizationTeaser) -> Unit,
    onOpenSongClicked: (songId: String) -> Unit
) {
    // Each branch passes only what its renderer needs: the two callbacks go only to the my-song
    // and blurred items, and the smile and icebreaker items ignore the message's fields.
    when (messageItem) {
        is MessageItem.LikeMessage.Generic -> {
            GenericLikeMessageItem(messageItem)
        }
        is MessageItem.LikeMessage.MySong -> {
            MySongLikeMessageItem(messageItem, onOpenSongClicked)
        }
        is MessageItem.SmileMessage -> {
            SmileItem()
        }
        is MessageItem.NormalTextMessage -> {
            NormalMessageItem(messageItem.text)
        }
        is MessageItem.BlurredTextMessage -> {
            BlurredMessageItem(messageItem, onMonetizationTeaserClicked)
        }
        is MessageItem.IcebreakerMessage -> {
            IceBreakerItem()
        }
    }
}

@Composable
private fun SmileItem() {
    MessageCard {
        // The icon fills the card width and has a null content description, so accessibility
        // services treat it as decorative.
        Icon(
            modifier = Modifier.fillMaxWidth(),
            painter = painterResource(id = R.drawable.wave),
            contentDescription = null
        )
    }
}

@Composable
private fun IceBreakerItem() {
    MessageCard {
        Icon(
            modifier = Modifier.padding(iconItemPadding),
            painter = painterResource(id = R.drawable.ic_questionmark),
            contentDescription = null
        )
    }
}

@Composable
private fun GenericLikeMessageItem(message: MessageItem.LikeMessage.Generic) {
    LikeMessageItem(title = message.title) {
        // Headline and text are both optional, and a null one is skipped, so the card may show
        // only the title.
        message.headline?.let {
            Text(
                text = it,
                style = DlsFont.F100_DEFAULT(),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
        }
        message.text?.let {
            Text(
                text = it,
                style = DlsFont.F200_DEFAULT(),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
        }
    }
}

@Composable
private fun MySongLikeMessageItem(
    messageItem: MessageItem.LikeMessage.MySong,
    onOpenSongClicked: (songId: String) -> Unit
) {
    // The semantics modifier goes on the whole badged card, so the accessibility action or loading
    // state covers the entire item.
    LikeMessageItem(
        title = messageItem.title,
        modifier = Modifier.applyMySongLikeMessageSemantics(messageItem, onOpenSongClicked)
    ) {
        // Content shows the song details, while Loading shows skeleton bars in their place.
        when (messageItem) {
            is MessageItem.LikeMessage.MySong.Content -> MySongLikeMessageItemContent(
                song = messageItem.song,
                onOpenSongClicked = onOpenSongClicked
            )
            is MessageItem.LikeMessage.MySong.Loading -> MySongLikeMessageItemLoading()
        }
    }
}

@OptIn(ExperimentalComposeUiApi::class)
@Composable
private fun MySongLikeMessageItemContent(song: Song, onOpenSongClicked: (songId: String) -> Unit) {
    Text(
        song.name,
        style = DlsFont.F100_DEFAULT(),
        overflow = TextOverflow.Ellipsis,
        maxLines = 2
    )
    Text(
        song.artist,
        style = DlsFont.F200_DEFAULT(),
        overflow = TextOverflow.Ellipsis,
        maxLines = 1
    )
    // Touch users tap this underlined text to get onOpenSongClicked(song.id). Screen-reader users
    // reach the same callback through applyMySongLikeMessageSemantics.
    Text(
        text = stringResource(id = StringIds.openSong),
        // The whole item already exposes the open action to accessibility services
        modifier = Modifier
            .clickable { onOpenSongClicked(song.id) }
            .translatedSemantics { invisibleToUser() },
        textDecoration = TextDecoration.Underline,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
        style = DlsFont.F200_DEFAULT(DlsColor.textSecondary)
    )
}

/**
 * Draws three empty Texts whose font styles match the content rows, so the placeholder rows have
 * the same line heights as the loaded song rows. The widths shrink from row to row: in a 200dp
 * column the bars are 150dp, 100dp and 60dp wide.
 */
@Composable
private fun MySongLikeMessageItemLoading() {
    Text(
        "",
        Modifier.applySkeletonPlaceholder(fraction = 0.75f),
        style = DlsFont.F100_DEFAULT()
    )
    Text(
        "",
        Modifier.applySkeletonPlaceholder(fraction = 0.5f),
        style = DlsFont.F200_DEFAULT()
    )
    Text(
        "",
        Modifier.applySkeletonPlaceholder(fraction = 0.3f),
        style = DlsFont.F200_DEFAULT()
    )
}

/**
 * Merges the item's descendants into one node. With content, it adds a click action labelled with
 * the open-song string that calls the callback with the nested song's id. While loading, it sets a
 * translated loading state description instead.
 */
@Composable
private fun Modifier.applyMySongLikeMessageSemantics(
    song: MessageItem.LikeMessage.MySong,
    onOpenSongClicked: (songId: String) -> Unit
): Modifier = translatedSemantics(mergeDescendants = true) {
    when (song) {
        is MessageItem.LikeMessage.MySong.Content -> onClick(
            label = translate(StringIds.openSong)
        ) {
            onOpenSongClicked(song.song.id)
            // Returning true reports to the accessibility service that the click action was
            // handled.
            return@onClick true
        }

        is MessageItem.LikeMessage.MySong.Loading -> stateDescription = translate(StringIds.loading)
    }
}

/**
 * Gives a placeholder row its shimmer and fractional width, and hides it from accessibility. The
 * merged node therefore announces the loading state rather than three empty texts.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
private fun Modifier.applySkeletonPlaceholder(fraction: Float): Modifier =
    shimmer()
        .fillMaxWidth(fraction)
        .translatedSemantics { invisibleToUser() }

@Composable
private fun NormalMessageItem(text: String) {
    // The message text sits inside messagePadding: cardStart on the sides and cardEnd on top and
    // bottom.
    MessageCard {
        Text(
            text = text,
            style = DlsFont.L100_DEFAULT(),
            modifier = Modifier.padding(messagePadding)
        )
    }
}

@Composable
private fun BlurredMessageItem(
    message: MessageItem.BlurredTextMessage,
    onMonetizationTeaserClicked: (MonetizationTeaser) -> Unit = {}
) {
    // The border is null when the teaser is NotVisible, so only teased messages get a gradient
    // outline.
    val border = getBorderStroke(message.monetizationTeaser)
    MessageCard(border = border) {
        // The whole image area is clickable and passes the teaser to the callback whether or not
        // it is Visible.
        Box(
            modifier = Modifier
                .clickable { onMonetizationTeaserClicked(message.monetizationTeaser) }
        ) {
            // The image is scaled to the card width and anchored at the top.
            Image(
                painter = painterResource(message.blurredMessageRes),
                contentDescription = null,
                modifier = Modifier.fillMaxWidth(),
                alignment = Alignment.TopCenter,
                contentScale = ContentScale.FillWidth
            )
            if (message.monetizationTeaser is MonetizationTeaser.Visible) {
                // The type check above guarantees this cast succeeds.
                val teaserType = (message.monetizationTeaser as MonetizationTeaser.Visible).teaserType
                // The string id is remembered per teaserType, so the when is evaluated again only
                // when the type changes.
                val teaserTextId = remember(teaserType) {
                    when (teaserType) {
                        is TeaserType.PREMIUM -> StringIds.premiumTeaser
                        is TeaserType.UNLOCK -> StringIds.unlockTeaser
                    }
                }
                val teaserText = stringResource(id = teaserTextId)

                // Modifier order matters here. The first padding keeps the pill teaserSpacing away
                // from the card edges. The gradient is then drawn as a circle-shaped pill, and the
                // inner padding of 12 by 4 keeps the text off the pill's edge. The pill is aligned
                // to the bottom-end corner.
                Text(
                    text = teaserText,
                    modifier = Modifier
                        .padding(teaserSpacing)
                        .background(brush = getTeaserBrush(teaserType), shape = CircleShape)
                        .padding(
                            horizontal = ComponentSizeTokens.componentSize12,
                            vertical = ComponentSizeTokens.componentSize4
                        )
                        .align(Alignment.BottomEnd),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = DlsFont.F100_DEFAULT(DlsColor.textOnGradient)
                )
            }
        }
    }
}

/**
 * A flat card with zero elevation and a light container color, used by every message kind except
 * likes. The border is absent unless a caller supplies one.
 */
@Composable
private fun MessageCard(
    border: BorderStroke? = null,
    content: @Composable () -> Unit
) = DlsCard(
    elevation = 0.dp,
    shape = AppShapes.cardShape,
    border = border,
    containerColor = DlsColor.supportLight100,
    content = { content() }
)

/**
 * Wraps the content in an elevated card whose bottom-start corner is narrowed to 1dp. The card
 * sits inside BadgedCard with the like icon as a start-aligned badge offset by
 * likeItemBadgeOffset. The column puts the title first, then the caller's rows, with
 * componentSize4 between them. The caller's modifier applies to the badged card as a whole.
 */
@Composable
private fun LikeMessageItem(
    title: String,
    modifier: Modifier = Modifier,
    content: @Composable ColumnScope.() -> Unit
) {
    BadgedCard(
        content = {
            DlsCard(
                elevation = DlsElevations.card,
                shape = AppShapes.cardShape.copy(bottomStart = CornerSize(1.dp))
            ) {
                Column(
                    modifier = Modifier
                        .padding(
                            start = cardStart,
                            top = cardEnd,
                            end = cardStart,
                            bottom = ComponentSizeTokens.componentSize8
                        ),
                    verticalArrangement = Arrangement.spacedBy(ComponentSizeTokens.componentSize4)
                ) {
                    Text(
                        text = title,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = DlsFont.F200_DEFAULT(DlsColor.textSecondary)
                    )
                    content()
                }
            }
        },
        badge = {
            Icon(
                modifier = Modifier.padding(end = likeItemPadding),
                painter = painterResource(id = R.drawable.ic_like),
                contentDescription = null
            )
        },
        modifier = modifier,
        badgeOffset = likeItemBadgeOffset,
        horizontalAlignment = Alignment.Start
    )
}

/**
 * Returns a DlsBorderWidths.x100 border painted with the same brush as the teaser pill, so the
 * outline and the label match.
 */
@Composable
private fun getBorderStroke(teaser: MonetizationTeaser): BorderStroke? = when (teaser) {
    is MonetizationTeaser.NotVisible -> null
    is MonetizationTeaser.Visible -> BorderStroke(
        DlsBorderWidths.x100,
        getTeaserBrush(teaserType = teaser.teaserType)
    )
}

/**
 * UNLOCK maps to the 700 gradient and PREMIUM to the 800 gradient. The border and the pill both
 * call this function, so each teaser type always pairs the same brush on both.
 */
@Composable
private fun getTeaserBrush(teaserType: TeaserType) = when (teaserType) {
    is TeaserType.UNLOCK -> DlsGradientBrushes.gradient700Angle45()
    is TeaserType.PREMIUM -> DlsGradientBrushes.gradient800Angle45()
}
