/*
 * Renders the chat list's loaded state as a lazy column and offers a placeholder loading column.
 * ChatListContent builds a paging-aware list state that sends LoadMore, keeps the view at the top
 * when a new first chat arrives, and lets populateItems emit a divider, one keyed row per chat and
 * an optional loading row.
 */
package chat.list.compose

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import de.bravivan.chats.view.model.ChatListItemData
import de.bravivan.chats.view.model.ChatListUiEvent
import de.bravivan.chats.view.model.ChatListUiState
import de.bravivan.chats.view.model.ContactType
import paging.rememberPagingLazyListState

@Composable
fun ChatListContent(
    content: ChatListUiState.Content,
    modifier: Modifier = Modifier,
    handleUiEvent: (ChatListUiEvent) -> Unit
) {
    val lazyColumnContentPadding = PaddingValues(bottom = horizontalPadding)

    // The returned state drives the LazyColumn below; further pages are requested only through
    // handleUiEvent, never loaded here.
    val lazyListState = rememberPagingLazyListState(
        threshold = 5,
        onLoadMore = { handleUiEvent(ChatListUiEvent.LoadMore) }
    )

    // When a new first item arrives while the top of the list is visible, stay at the top
    LaunchedEffect(content.items.firstOrNull()) {
        // Restarts whenever the first item changes. Index 0 is the divider, not a chat, so this
        // checks whether the very top is on screen; a user scrolled further down is left alone.
        val topFirstVisibleItem = lazyListState.layoutInfo.visibleItemsInfo.firstOrNull()
        if (topFirstVisibleItem != null && topFirstVisibleItem.index == 0) {
            lazyListState.scrollToItem(0)
        }
    }

    LazyColumn(
        modifier = modifier.fillMaxWidth(),
        state = lazyListState,
        contentPadding = lazyColumnContentPadding,
        horizontalAlignment = Alignment.CenterHorizontally
    ) { populateItems(content, handleUiEvent) }
}

private val SPACER_HEIGHT = 1.dp

/**
 * Keys must be distinct within the list, so duplicate contactIds, or a contactId equal to "SPACER"
 * or "loadingIndicator", make LazyColumn throw.
 */
private fun LazyListScope.populateItems(
    content: ChatListUiState.Content,
    handleUiEvent: (ChatListUiEvent) -> Unit
) {
    val chatListItems = content.items

    item(key = "SPACER", contentType = "SPACER") {
        Divider(modifier = Modifier.height(SPACER_HEIGHT))
    }

    // Keying by contactId lets animateItem animate chats that move.
    items(
        items = chatListItems,
        key = { it.contactId }
    ) { chatListItem ->
        ChatListItem(chatListItem, handleUiEvent, Modifier.animateItem())
    }

    if (content.isLoadingNextPage) {
        item(key = "loadingIndicator") { LoadingRow() }
    }
}

@Composable
fun LoadingColumn() {
    Column {
        LoadingRow()
        LoadingRow()
        LoadingRow()
    }
}

/**
 * Muted or archived obscures the picture, and isBlocked makes contactIsUnlocked false. An
 * unreadCount of 3 yields true with "3", while 0 yields false with "0". While typing, chatStatus
 * is statusText; otherwise it is lastMessage, or statusText when lastMessage is empty.
 */
private fun createChatListItemData(
    contactId: String = "ID1",
    name: String = "\uD83D\uDC3C  Panda",
    statusText: String = "",
    isOnline: Boolean = false,
    isTyping: Boolean = false,
    isMuted: Boolean = false,
    contactType: ContactType = ContactType.Normal,
    isPinned: Boolean = false,
    isArchived: Boolean = false,
    isBlocked: Boolean = false,
    unreadCount: Int = 0,
    isFavorite: Boolean = false,
    isNew: Boolean = false,
    lastMessage: String = "",
) = ChatListItemData(
    contactId = contactId,
    contactName = name,
    contactPictureUrl = null,
    contactIsOnline = isOnline,
    contactIsUnlocked = !isBlocked,
    isContactPictureObscured = isMuted || isArchived,
    contactType = contactType,
    isLastItem = isPinned,
    hasUnreadMessages = unreadCount > 0,
    unreadMessagesCount = unreadCount.toString(),
    chatStatus = if (isTyping) statusText else lastMessage.ifEmpty { statusText },
    isFavorite = isFavorite,
    showNewMatchBadge = isNew,
    showYourTurnBadge = false
)
