/*
 * Draws one row of the chat list: an avatar, a headline with the name and optional markers, a
 * colored status line, and at most one trailing element. ChatListItem reads every value from a
 * ChatListItemData and holds no state of its own. Taps on the row, the avatar and the remove
 * button become ChatListUiEvent values passed to the supplied handler. The private helpers only
 * lay out what they receive, and ConversationStateBadge is shared by the headline and the trailing
 * slot. A divider follows each row except the one flagged as last.
 */
package chat.list.compose

import app.ui.theme.AppShapes
import app.ui.theme.ComponentSizeTokens
import app.ui.theme.DlsColor
import app.ui.theme.DlsFont
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Badge
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.notification.strings.ViewIds
import chats.R
import de.bravivan.chats.view.model.ChatListItemData
import de.bravivan.chats.view.model.ChatListUiEvent
import de.bravivan.chats.view.model.ContactType
import designsystem.R as DesignR
import androidx.compose.material3.HorizontalDivider
import modifiers.clickableItem
import resources.textResource
import spacers.columnSpacer
import spacers.columnSpacerS
import spacers.columnSpacerXxs
import spacers.rowSpacerS
import spacers.rowSpacerXxs
import tokens.ButtonColorTokens
import ui.buttons.iconButton
import widgets.RoundProfileUnlockFrameImage

/**
 * Besides sizing the avatar, this also sets the divider's start inset, so the divider begins past
 * the avatar column.
 */
private val avatarSize: Dp = 56.dp
private val dividerIndent: Dp = ComponentSizeTokens.componentSize16
private val favoriteIconSize = 16.dp

private val rowSpacing = 8.dp
private val itemHorizontalPadding = 16.dp
private val badgeCornerRadius = 16.dp
private val badgeHorizontalPadding = 6.dp
private val badgeTopPadding = 1.dp
private val badgeBottomPadding = 2.dp
private val badgeBorderWidth = 1.dp

@Composable
private fun ChatHeadline(name: String, isFavorite: Boolean, showNewMatchBadge: Boolean) {
    Row(
        horizontalArrangement = Arrangement.spacedBy(ComponentSizeTokens.itemSpacing),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // A weight with fill = false lets a long name shrink and ellipsize so the favorite icon
        // and badge stay visible, while a short name keeps only its own width and the markers sit
        // right after it.
        Text(
            text = name,
            modifier = Modifier.weight(1f, fill = false),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = DlsFont.f100Default()
        )
        if (isFavorite) {
            Icon(painterResource(id = DesignR.drawable.ic_favorite), contentDescription = null, modifier = Modifier.size(favoriteIconSize))
        }
        if (showNewMatchBadge) {
            ConversationStateBadge(textResource(R.string.new_match_badge), DlsColor.alertError100)
        }
    }
}

/**
 * The caller's modifier comes first, so anything it adds applies outside the row's own padding,
 * clip and click area.
 */
@Composable
fun ChatListItem(
    chatListItem: ChatListItemData,
    uiEventHandler: (ChatListUiEvent) -> Unit,
    modifier: Modifier = Modifier
) {
    // Modifier order matters here: the outer rowSpacing padding lies outside the clip and click
    // area, so the rounded pressed shape is inset from the edges. The inner itemHorizontalPadding
    // lies inside it, so the padded margin also reacts to taps. A row tap sends ChatClick with the
    // contact id and its unlocked flag.
    Column(
        modifier = modifier
            .padding(horizontal = rowSpacing)
            .clip(AppShapes.rd4)
            .clickableItem(onClick = {
                uiEventHandler(ChatListUiEvent.ChatClick(chatListItem.contactId, chatListItem.contactIsUnlocked))
            })
            .padding(horizontal = itemHorizontalPadding)
    ) {
        columnSpacer()
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // A null picture URL is passed on as an empty string. The image is blurred while the
            // contact is not unlocked. Avatar taps send AvatarClick with the whole item, not
            // ChatClick.
            RoundProfileUnlockFrameImage(
                url = chatListItem.contactPictureUrl.orEmpty(),
                isBlurred = !chatListItem.contactIsUnlocked,
                errorResourceId = ViewIds.avatarPlaceholder,
                imageSize = avatarSize,
                clickable = true,
                onClick = { uiEventHandler(ChatListUiEvent.AvatarClick(chatListItem)) },
                showOnlineIndicator = chatListItem.contactIsOnline,
                isDimmed = chatListItem.isContactPictureObscured,
            )
            rowSpacerS()

            // This column takes all width left after the avatar and trailing content, which lets
            // the name and status ellipsize instead of pushing the trailing element off the row.
            Column(modifier = Modifier.weight(1f)) {
                ChatHeadline(
                    name = chatListItem.contactName,
                    isFavorite = chatListItem.isFavorite,
                    showNewMatchBadge = chatListItem.showNewMatchBadge
                )
                columnSpacerXxs()
                ChatStatus(
                    text = chatListItem.chatStatus,
                    type = chatListItem.contactType
                )
            }
            rowSpacerXxs()
            TrailingChatContent(
                canBeRemoved = chatListItem.canBeRemoved,
                showYourTurnBadge = chatListItem.showYourTurnBadge,
                hasUnreadMessages = chatListItem.hasUnreadMessages,
                unreadMessagesCount = chatListItem.unreadMessagesCount,
                onRemoveClick = { uiEventHandler(ChatListUiEvent.RemoveClick(chatListItem)) }
            )
        }
        columnSpacerS()
        // The divider's start padding is avatarSize plus dividerIndent, that is 56dp plus
        // componentSize16 from the content edge.
        if (!chatListItem.isLastItem) {
            HorizontalDivider(modifier = Modifier.fillMaxWidth().padding(start = avatarSize + dividerIndent))
        }
    }
}

@Composable
private fun ChatStatus(text: String, type: ContactType) {
    // This when is used as an expression, so it must cover every ContactType, and a new contact
    // type will not compile until a color is chosen here.
    val textColor: Color = when (type) {
        ContactType.DeletedOrDismissed -> DlsColor.inactiveText
        ContactType.Scammer -> DlsColor.errorText
        ContactType.Normal -> DlsColor.supportDark100
    }

    Text(
        text = text,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
        style = DlsFont.f200Default(color = textColor),
    )
}

@Composable
private fun ConversationStateBadge(
    text: String,
    color: Color,
) {
    // The border is applied before the padding, so it is drawn around the padded text. The top and
    // bottom padding differ (1dp and 2dp).
    Text(
        text = text,
        modifier = Modifier
            .border(badgeBorderWidth, color, RoundedCornerShape(badgeCornerRadius))
            .padding(
                start = badgeHorizontalPadding,
                top = badgeTopPadding,
                end = badgeHorizontalPadding,
                bottom = badgeBottomPadding
            ),
        overflow = TextOverflow.Ellipsis,
        style = DlsFont.d100(color = color)
    )
}

@Composable
private fun TrailingChatContent(
    canBeRemoved: Boolean,
    showYourTurnBadge: Boolean,
    hasUnreadMessages: Boolean,
    unreadMessagesCount: String,
    onRemoveClick: () -> Unit
) {
    // Only one trailing element is shown, in this order of precedence.
    when {
        // This check comes first, so a removable chat with unread messages shows only the remove
        // button. Unread messages are checked before the your-turn badge, even though the
        // parameters are declared in a different order. When none of the flags is true, nothing is
        // drawn.
        canBeRemoved -> {
            iconButton(R.drawable.ic_remove, ButtonColorTokens.background, ButtonColorTokens.foreground, onClick = onRemoveClick)
        }

        hasUnreadMessages -> {
            // The count arrives as a ready-made String and is shown exactly as given.
            Badge(containerColor = DlsColor.alertSuccess100) {
                Text(
                    text = unreadMessagesCount,
                    style = DlsFont.badgeLabel(),
                    color = DlsColor.badgeText
                )
            }
        }

        showYourTurnBadge -> {
            ConversationStateBadge(textResource(R.string.your_turn_badge), DlsColor.alertInfo100)
        }
    }
}
