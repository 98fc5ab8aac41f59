/*
 * Renders the incoming match request screen from an IncomingMatchRequestUiState.Content: a
 * pull-to-refresh box wraps a paged LazyColumn, and a floating new-requests button sits at its
 * top. The list shows, in order, a premium banner or info box, then the request and discount
 * cards, then an optional loading or error footer. Every user action leaves through one callback
 * as an IncomingMatchRequestUiEvent, so these composables hold no state of their own beyond the
 * list scroll state. A one-shot scroll-to-top is done by recreating that state through
 * key(scrollToTopRequested) and reporting back with ScrollToTopExecuted.
 * createSmallMatchRequestItem builds a small item whose header uses fixed values for the fields it
 * does not take as parameters.
 */
package matchrequest.incoming.compose

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleIn
import androidx.compose.animation.scaleOut
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.unit.dp
import ui.buttons.TextButton
import ui.dls.buttons.ButtonText
import buttontheme.PrimaryButtonTheme
import matchrequest.incoming.cards.BigIncomingMatchRequestCard
import matchrequest.incoming.cards.RefreshErrorCard
import matchrequest.incoming.cards.drawSmallCard
import matchrequest.incoming.cards.PremiumTeaserCard
import de.bravivan.matchrequest.incoming.view.model.ButtonConfiguration
import de.bravivan.matchrequest.incoming.view.model.ErrorState
import de.bravivan.matchrequest.incoming.view.model.IncomingListItem
import de.bravivan.matchrequest.incoming.view.model.IncomingMatchRequestHeader
import de.bravivan.matchrequest.incoming.view.model.IncomingMatchRequestUiEvent
import de.bravivan.matchrequest.incoming.view.model.IncomingMatchRequestUiState
import de.bravivan.matchrequest.incoming.view.model.LoadingState
import de.bravivan.matchrequest.incoming.view.model.MessageItem
import de.bravivan.matchrequest.incoming.view.model.MonetizationTeaser
import app.ui.theme.ComponentSizeTokens
import app.ui.theme.DlsColor
import app.ui.theme.DlsTheme
import app.ui.theme.ProvideDlsTheme
import infobox.InfoBoxMultiline
import resources.stringResource
import paging.rememberPagingLazyListState
import premium.PremiumIcon
import app.ui.premium.SimplePremiumBanner
import app.resources.ids8.DrawableIds
import app.resources.ids8.StringIds
import widgets.ButtonLoadingIndicator
import widgets.PullToRefreshBox

/**
 * Content padding of the LazyColumn on all four sides.
 */
private val LargePadding = 24.dp

/**
 * Top offset of the new-requests button from the top edge of the box.
 */
private val SmallPadding = 8.dp

private val MediumPadding = 16.dp

private val TinyPadding = 6.dp

/**
 * Used as the vertical gap between LazyColumn entries, through Arrangement.spacedBy.
 */
private val ElementColor = ComponentSizeTokens.componentSize40

private val ElementSpacing = 24.dp

/**
 * Builds a collapsed small item holding a single SmileMessage, with age 25, an empty picture URL
 * and zero fallback ids in the header.
 */
fun createSmallMatchRequestItem(
    chiffre: String = "0",
    name: String = "Max",
    occupation: String? = "Android Developer",
    isOnline: Boolean = true,
    hasUnreadMessage: Boolean = true,
    photoTeaser: MonetizationTeaser = MonetizationTeaser.NotVisible,
    buttonTeaser: ButtonConfiguration = ButtonConfiguration.ReplyButton,
): IncomingListItem.IncomingMatchRequestItem =
    IncomingListItem.IncomingMatchRequestItem.IncomingMatchRequestItemSmall(
        chiffre = chiffre,
        header =
            IncomingMatchRequestHeader(
                pictureUrl = "",
                name = name,
                age = 25,
                occupation = occupation,
                online = hasUnreadMessage,
                isUnlocked = isOnline,
                fallbackGradientId = 0,
                fallbackDrawableRes = 0,
                photoTeaser = photoTeaser,
                buttonConfiguration = buttonTeaser,
            ),
        messages = listOf(MessageItem.SmileMessage),
        expanded = false,
    )

/**
 * Adapts the UI state to the list and the button: it derives booleans from the loading and error
 * states and turns refresh and button clicks into events.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun IncomingMatchRequestContent(
    uiState: IncomingMatchRequestUiState.Content,
    nestedScrollConnection: NestedScrollConnection,
    modifier: Modifier = Modifier,
    handleUiEvent: (IncomingMatchRequestUiEvent) -> Unit = {},
) {
    // Recomputed only when loadingState changes, so other state updates reuse the remembered
    // value.
    val isRefreshing = remember(uiState.loadingState) { uiState.loadingState == LoadingState.Refreshing }

    PullToRefreshBox(
        isRefreshing = isRefreshing,
        onRefresh = { handleUiEvent(IncomingMatchRequestUiEvent.Refresh) },
        modifier,
    ) {
        // The list gets the nested scroll connection, so the surrounding layout can react to its
        // scrolling.
        MatchRequestList(
            content = uiState,
            loadingNextPage = uiState.loadingState == LoadingState.LoadingNextPage,
            loadNextPageError = uiState.errorState == ErrorState.LoadNextPageError,
            modifier = Modifier.nestedScroll(nestedScrollConnection),
            onEvent = handleUiEvent,
        )

        // Emitted after the list, so it is placed over the list rather than above it in the flow;
        // align is taken from the box's content scope.
        NewRequestsButton(
            visible = uiState.newRequestsAvailable,
            onClick = { handleUiEvent(IncomingMatchRequestUiEvent.NewRequestsButtonClick) },
            modifier = Modifier.align(Alignment.TopCenter).padding(top = SmallPadding),
        )
    }
}

/**
 * Builds the paged list; content.items supplies the cards, and the flags add footer rows after
 * them.
 */
@Composable
private fun MatchRequestList(
    content: IncomingMatchRequestUiState.Content,
    loadingNextPage: Boolean,
    loadNextPageError: Boolean,
    modifier: Modifier = Modifier,
    onEvent: (IncomingMatchRequestUiEvent) -> Unit = {},
) {
    // A change of the key recreates the list state, which starts again at the top.
    val listState =
        key(content.scrollToTopRequested) {
            // onLoadMore forwards paging requests as LoadMore events to the owner.
            val state =
                rememberPagingLazyListState(
                    2,
                    onLoadMore = { onEvent(IncomingMatchRequestUiEvent.LoadMore) },
                )

            // This call runs during composition on each pass while the flag is true. Once the
            // owner sets the flag back to false, the key changes again and another new state is
            // created, which also starts at the top.
            if (content.scrollToTopRequested) {
                onEvent(IncomingMatchRequestUiEvent.ScrollToTopExecuted)
            }
            state
        }

    // With 24dp padding, for example, the first entry sits 24dp below the top edge, and
    // consecutive entries are separated by the ElementColor size.
    LazyColumn(
        modifier = modifier,
        state = listState,
        contentPadding = PaddingValues(LargePadding),
        verticalArrangement = Arrangement.spacedBy(ElementColor),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Added before the items so the banner or info box is always the first entry.
        elementAboveList(
            lazyListScope = this,
            isPremiumMember = content.isPremiumMember,
            showTopInfoBox = content.showTopInfoBox,
            onEvent = onEvent,
        )

        // Stable keys let animateItem animate insertions and moves. A contentType per item class
        // lets composition be reused only between cards of the same kind.
        items(
            items = content.items,
            key = { item -> item.key },
            contentType = { item -> item::class.java },
            itemContent = { item ->
                when (item) {
                    is IncomingListItem.IncomingMatchRequestItem.IncomingMatchRequestItemBig ->
                        BigIncomingMatchRequestCard(
                            item = item,
                            modifier = Modifier.animateItem(),
                            onEvent = onEvent,
                        )
                    is IncomingListItem.IncomingMatchRequestItem.IncomingMatchRequestItemSmall ->
                        drawSmallCard(
                            item = item,
                            modifier = Modifier.animateItem(),
                            onEvent = onEvent,
                        )
                    is IncomingListItem.DiscountCard -> {
                        // The discount values come from the screen state, not from the list item
                        // itself.
                        PremiumTeaserCard(
                            discountValues = content.discountValues,
                            modifier = Modifier.animateItem(),
                            onButtonClick = { onEvent(IncomingMatchRequestUiEvent.OnBigPremiumCardClicked) },
                        )
                    }
                }
            },
        )

        // Both footers are added independently, so a loading indicator and an error card can
        // appear together if both flags are true.
        if (loadingNextPage) {
            item(key = "loadingIndicator") {
                ButtonLoadingIndicator()
            }
        }

        if (loadNextPageError) {
            // Retry sends the same LoadMore event that scrolling near the end triggers.
            item(key = "loadMoreErrorCard") {
                RefreshErrorCard(
                    onRetryClicked = { onEvent(IncomingMatchRequestUiEvent.LoadMore) },
                )
            }
        }
    }
}

@Composable
private fun NewRequestsButton(
    visible: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Fades and scales in when visible turns true and reverses that when it turns false; while
    // hidden, nothing is shown.
    AnimatedVisibility(
        visible = visible,
        modifier = modifier,
        enter = fadeIn() + scaleIn(),
        exit = scaleOut() + fadeOut(),
    ) {
        // Overrides only the primary button background, and only for this subtree.
        ProvideDlsTheme(
            colors = DlsTheme.colors.copy(primaryButtonBackground = DlsColor.highlight),
        ) {
            TextButton(
                label = stringResource(StringIds.loginTitleId),
                type =
                    PrimaryButtonTheme.text100.copy(
                        textStyle = ButtonText.label,
                        contentPadding = PaddingValues(horizontal = MediumPadding, vertical = TinyPadding),
                    ),
                skin = PrimaryButtonTheme.skin1,
                iconStart = DrawableIds.iconCheckId,
                onClick = onClick,
            )
        }
    }
}

/**
 * Takes the LazyListScope as a parameter and adds at most one item. A premium member gets the info
 * box only if showTopInfoBox is true, otherwise nothing. A non-premium member always gets the
 * banner, whatever showTopInfoBox is.
 */
private fun elementAboveList(
    lazyListScope: LazyListScope,
    isPremiumMember: Boolean,
    showTopInfoBox: Boolean,
    onEvent: (IncomingMatchRequestUiEvent) -> Unit,
) {
    if (isPremiumMember) {
        if (showTopInfoBox) {
            lazyListScope.item(key = "topInfoBox") {
                // Clicking the box sends the dismiss event; hiding it depends on the owner
                // clearing showTopInfoBox.
                InfoBoxMultiline(
                    title = stringResource(StringIds.settingsLinkId),
                    text = stringResource(StringIds.settingsToggleId),
                    hasAction = true,
                    onClick = { onEvent(IncomingMatchRequestUiEvent.OnDismissTopInfoBoxClicked) },
                )
            }
        }
    } else {
        lazyListScope.item(key = "premiumBanner") {
            SimplePremiumBanner(
                bannerText = stringResource(StringIds.discountPriceId),
                onButtonClick = { onEvent(IncomingMatchRequestUiEvent.OnTopPremiumBannerClicked) },
                content = { PremiumIcon() },
            )
        }
    }
}
