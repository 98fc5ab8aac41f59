/*
 * Renders the loaded outgoing match request list as a two-column grid of cards, and a centred
 * full-screen error with a retry button. The grid reads everything it shows from the Content
 * state, uses a LazyGridState owned by the caller, and reports card taps to handleUiEvent as
 * OpenProfile events. Two effects share a remembered flag: one sets it on the first scroll, and
 * the other performs a requested scroll to top only while the flag is still false. Full-width
 * footer rows for the loading indicator and the end hint are added only when their state flags are
 * set.
 */
package matchrequest.outgoing.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import app.resources.ids8.StringIds
import app.ui.theme.ComponentSizeTokens
import app.ui.theme.DlsFont
import app.ui.theme.DlsTheme
import app.util.insetsContentPadding
import app.ui.buttons.ButtonStyle
import ui.buttons.TextButton
import resources.localizedString
import matchrequest.outgoing.card.MatchRequestCard
import matchrequest.outgoing.card.EndReachedHintCard
import de.bravivan.matchrequest.outgoing.view.model.OutgoingMatchRequestUiEvent
import de.bravivan.matchrequest.outgoing.view.model.OutgoingMatchRequestUiState

/**
 * Public, and used for both the row gaps and the column gaps of the grid.
 */
val horizontalSpacing = ComponentSizeTokens.componentSize12
private val verticalSpacing = ComponentSizeTokens.componentSize32

/**
 * Horizontal inset used only by the error screen.
 */
private val screenPadding = ComponentSizeTokens.componentSize56

/**
 * Shows the error layout with texts from localized string ids; onRetryClicked runs only when the
 * text button is tapped.
 */
@Composable
fun FullScreenError(onRetryClicked: () -> Unit) {
    // spacedBy with CenterVertically puts 32-token gaps between the three children and centres the
    // whole group vertically. navigationBarsPadding keeps the button clear of the system
    // navigation bar.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(horizontal = screenPadding)
            .navigationBarsPadding(),
        verticalArrangement = Arrangement.spacedBy(ComponentSizeTokens.componentSize32, Alignment.CenterVertically),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The title is capped at one line and ellipsized, while the body text below may wrap.
        Text(
            text = localizedString(StringIds.paymentConfirmId),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = DlsFont.f100Highlight(DlsTheme.colors.textPrimary),
        )

        Text(
            text = localizedString(StringIds.paymentRetryId),
            textAlign = TextAlign.Center,
            style = DlsFont.f100Default(DlsTheme.colors.textPrimary),
        )

        TextButton(
            buttonTitle = localizedString(StringIds.paymentDeclineId),
            settings = ButtonStyle.settings,
            style = ButtonStyle.textStyle,
            onClick = onRetryClicked,
        )
    }
}

/**
 * listState belongs to the caller, so the scroll position lives outside this composable and both
 * effects act on that shared state.
 */
@Composable
fun OutgoingMatchRequestContent(
    content: OutgoingMatchRequestUiState.Content,
    listState: LazyGridState,
    handleUiEvent: (OutgoingMatchRequestUiEvent) -> Unit,
) {
    // Becomes true once the list has been scrolled; from then on scroll-to-top requests are ignored.
    var hasTriggeredLoadNextPageOnce by remember { mutableStateOf(false) }
    // Keyed on isScrollInProgress, so it reruns whenever scrolling starts or stops. The guard
    // latches the flag: the first start sets it to true, and when scrolling stops the rerun skips
    // the assignment, so the later false never clears it.
    LaunchedEffect(listState.isScrollInProgress) {
        if (!hasTriggeredLoadNextPageOnce) {
            hasTriggeredLoadNextPageOnce = listState.isScrollInProgress
        }
    }
    // Runs on first composition and whenever the request flag changes value, so a request that
    // stays true scrolls at most once. scrollToItem jumps to index 0 without animation.
    LaunchedEffect(content.scrollToTopRequested) {
        if (content.scrollToTopRequested && !hasTriggeredLoadNextPageOnce) {
            listState.scrollToItem(index = 0)
        }
    }
    // Content padding comes from insetsContentPadding, built from the navigation bar insets and
    // verticalSpacing.
    LazyVerticalGrid(
        modifier = Modifier.fillMaxSize(),
        columns = GridCells.Fixed(2),
        state = listState,
        contentPadding = insetsContentPadding(WindowInsets.navigationBars, verticalSpacing),
        verticalArrangement = Arrangement.spacedBy(horizontalSpacing),
        horizontalArrangement = Arrangement.spacedBy(horizontalSpacing),
    ) {
        // Keys by chiffre keep each card's identity and scroll anchor stable when the list
        // updates. Lazy grids reject duplicate keys, so chiffre must be unique within items.
        items(
            items = content.items,
            key = { item -> item.chiffre },
            itemContent = { cardItem ->
                MatchRequestCard(
                    item = cardItem,
                    onClick = { handleUiEvent(OutgoingMatchRequestUiEvent.OpenProfile(cardItem)) },
                    modifier = Modifier.semantics {
                        // Screen readers announce the card as its name and age, separated by one
                        // space.
                        contentDescription = "${cardItem.name} ${cardItem.age}"
                    },
                )
            },
        )

        // GridItemSpan(2) stretches the row across both columns. If both flags are set, the
        // loading row comes before the end hint.
        if (content.isLoadingNextPage) {
            item(
                span = { GridItemSpan(2) },
                key = "loadingIndicator",
                content = { LoadingNextPageIndicator() },
            )
        }

        // Uses its own fixed key, distinct from the loading row's key, so the two footers never
        // collide.
        if (content.showEndReachedCard) {
            item(
                span = { GridItemSpan(2) },
                key = "endReachedHintCard",
                content = { EndReachedHintCard() },
            )
        }
    }
}
