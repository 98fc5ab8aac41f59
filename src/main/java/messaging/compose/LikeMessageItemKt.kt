/*
 * Renders a like message in a chat list. LikeMessageItem wraps MessageRow and chooses a body
 * composable for each Like subtype. Every body passes through BaseLikeMessageItem, which uses
 * ContentActionLayout to place the body beside a like icon. The icon's shape, colors and alignment
 * come from the MessageRowScope that MessageRow provides to its messageRowItem lambda. Whether the
 * message is incoming decides which corner of the icon is squared and whether a border can be
 * drawn.
 */
package messaging.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.ZeroCornerSize
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp
import app.lifestyle.highlight.FontScaling
import app.lifestyle.highlight.PartnerCydaLorSmall
import app.resources.ids6.DrawableRes
import app.resources.strings.StringRes
import androidx.compose.foundation.border
import app.ui.modifiers.thenIf
import resources.stringResource
import spacers.columnSpacerXs
import app.ui.theme.AppShapes
import app.ui.theme.ComponentSizeTokens
import app.ui.theme.DlsColor
import app.ui.theme.DlsFont
import app.ui.theme.SpacingTokens
import app.rating.handlers.ContentActionLayout
import de.bravivan.communication.contract.messaging.domain.model.Message
import de.bravivan.contract.compatibility.domain.model.InsightIllustrationId
import de.bravivan.messaging.base.view.compose.model.MessageRowScope
import de.bravivan.messaging.base.view.model.MessageListItem
import mysong.ui.MySongItem
import mysong.ui.MySongLoadingItem
import widgets.DlsCard

/**
 * Minimum width of the generic like card's text column, measured inside the card padding.
 */
private val InsightSize = 64.dp
/**
 * Stroke width of the border around the like icon, drawn only for incoming messages whose body
 * asks for it.
 */
private val BorderWidth = 2.dp

@Composable
fun LikeMessageItem(
    item: MessageListItem.Like,
    modifier: Modifier = Modifier,
    onLongClick: () -> Unit,
    onClick: () -> Unit,
) {
    MessageRow(
        messageListItem = item,
        messageRowItem = {
            when (item) {
                is MessageListItem.Like.Generic -> {
                    // Here `this` is the MessageRowScope receiver from MessageRow; each body
                    // forwards it to BaseLikeMessageItem for colors and alignment.
                    GenericLikeMessageItem(this, item.message)
                }
                is MessageListItem.Like.MySong -> {
                    // Only the song branch receives onClick, so a click callback has no effect for
                    // the other like types.
                    SongMessageItem(this, item, onClick)
                }
                is MessageListItem.Like.CydaLor -> {
                    CydaLorLikeMessageItem(this, item)
                }
                is MessageListItem.Like.CompatibilityInsight -> {
                    CompatibilityInsightMessageItem(this, item.message)
                }
            }
        },
        modifier = modifier,
        onLongClick = onLongClick,
    )
}

@Composable
private fun SongMessageItem(scope: MessageRowScope, likeMySong: MessageListItem.Like.MySong, onClick: () -> Unit) {
    // Content and Loading use the same bordered frame and padding, so the row keeps its layout
    // when a loading song is replaced by the loaded one.
    when (likeMySong) {
        is MessageListItem.Like.MySong.Content -> {
            BaseLikeMessageItem(
                scope = scope,
                message = likeMySong.message,
                showBorder = true,
            ) {
                // songPadding is used on the start, top and end sides, while the bottom uses
                // contentPadding.
                val paddingModifier = PaddingValues(
                    start = ComponentSizeTokens.songPadding,
                    top = ComponentSizeTokens.songPadding,
                    end = ComponentSizeTokens.songPadding,
                    bottom = ComponentSizeTokens.contentPadding,
                )

                MySongItem(
                    song = likeMySong.song,
                    onOpenSongClick = onClick,
                    contentDescription = stringResource(StringRes.songLikeAriaLabel) + ". ",
                    itemPadding = paddingModifier,
                )
            }
        }
        is MessageListItem.Like.MySong.Loading -> {
            BaseLikeMessageItem(
                scope = scope,
                message = likeMySong.message,
                showBorder = true,
            ) {
                val paddingModifier = PaddingValues(
                    start = ComponentSizeTokens.songPadding,
                    top = ComponentSizeTokens.songPadding,
                    end = ComponentSizeTokens.songPadding,
                    bottom = ComponentSizeTokens.contentPadding,
                )
                // The placeholder gets the same padding as MySongItem in the Content branch, so
                // both states line up.
                MySongLoadingItem(
                    contentPadding = paddingModifier,
                )
            }
        }
    }
}

@Composable
private fun GenericLikeMessageItem(scope: MessageRowScope, message: Message.LikeMessage) {
    // Passing false means a generic like never shows the icon border, even when the message is
    // incoming.
    BaseLikeMessageItem(
        scope = scope,
        message = message,
        showBorder = false,
        content = {
            DlsCard(
                shape = AppShapes.cornerShape,
            ) {
                // Modifier order matters: cardPadding is applied outside widthIn, so the 64dp
                // minimum covers the area inside that padding. The horizontal, top and bottom
                // paddings then sit within the 64dp. For example, a one-letter title still
                // produces a column at least 64dp wide, plus the outer padding.
                Column(
                    modifier = Modifier
                        .padding(SpacingTokens.cardPadding)
                        .widthIn(min = InsightSize)
                        .padding(horizontal = ComponentSizeTokens.cardHorizontalPadding)
                        .padding(
                            top = ComponentSizeTokens.iconPadding,
                            bottom = ComponentSizeTokens.cardBottomPadding,
                        ),
                ) {
                    Text(
                        text = message.title,
                        style = DlsFont.f075Default(DlsColor.getSupportDark300()),
                    )

                    // An empty text skips both the spacer and the second Text, so the card shows
                    // only the title.
                    if (message.text.isNotEmpty()) {
                        columnSpacerXs()

                        Text(
                            text = message.text,
                            style = DlsFont.f100Default(),
                        )
                    }
                }
            }
        },
    )
}

@Composable
private fun CompatibilityInsightMessageItem(scope: MessageRowScope, message: Message.LikeMessage.CompatibilityInsightLikeMessage) {
    BaseLikeMessageItem(
        scope = scope,
        message = message,
        showBorder = true,
    ) {
        // The title and claim come directly from the message; only the illustration id is
        // converted.
        CompatibilityInsightMessageContent(
            title = message.title,
            claim = message.text,
            id = message.insightId?.let { id ->
                try {
                    InsightIllustrationId.valueOf(id)
                } catch (e: IllegalArgumentException) {
                    null
                }
            },
        )
    }
}

@Composable
private fun BaseLikeMessageItem(
    scope: MessageRowScope,
    message: Message.LikeMessage,
    showBorder: Boolean,
    content: @Composable () -> Unit,
) {
    // copy changes only the one corner, and the other three keep the corners of cornerShape. The
    // resulting shape is applied to the like icon only, not to the content.
    val baseShape = AppShapes.cornerShape
    // The top corner on the sender's side is squared off
    val shape = if (message.isIncoming) {
        baseShape.copy(topStart = ZeroCornerSize)
    } else {
        baseShape.copy(topEnd = ZeroCornerSize)
    }

    // content is the body chosen by the caller, and action is the icon; the two are spaced by
    // actionSpacing and aligned according to the row's side.
    ContentActionLayout(
        content = content,
        action = {
            Icon(
                imageVector = ImageVector.vectorResource(id = DrawableRes.likeIcon),
                contentDescription = null,
                modifier = Modifier
                    .thenIf(
                        showBorder && message.isIncoming,
                    ) {
                        // The border uses the same shape as the clip, so its outline follows the
                        // squared corner.
                        border(
                            width = BorderWidth,
                            color = DlsColor.getSupportLight100(),
                            shape = shape,
                        )
                    }
                    .clip(shape)
                    .background(scope.backgroundColor)
                    .padding(ComponentSizeTokens.iconPadding),
                tint = scope.contentColor,
            )
        },
        alignment = scope.alignment,
        spacing = ComponentSizeTokens.actionSpacing,
    )
}

@Composable
private fun CydaLorLikeMessageItem(scope: MessageRowScope, likeCydaLor: MessageListItem.Like.CydaLor) {
    BaseLikeMessageItem(
        scope = scope,
        message = likeCydaLor.message,
        showBorder = true,
    ) {
        // Font scaling is disabled for this highlight. Its padding uses contentPadding on three
        // sides and highlightBottomPadding at the bottom.
        PartnerCydaLorSmall(
            highlight = likeCydaLor.highlight,
            viewScaling = FontScaling.Disabled,
            contentPadding = PaddingValues(start = ComponentSizeTokens.contentPadding, top = ComponentSizeTokens.contentPadding, end = ComponentSizeTokens.contentPadding, bottom = ComponentSizeTokens.highlightBottomPadding),
        )
    }
}
