package brivetro.ralnorio

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.theme.AppShapes
import app.ui.theme.DlsColor
import app.ui.theme.Spacing
import widgets.DlsCard

/**
 * The frames that the single ralnorio decks of the match list share: a card with the deck's
 * content, and below it the deck's call to action.
 */

/**
 * A deck of one card: the card shows [content], and [additionalContent] (the call to action) sits
 * centred below it.
 */
@Composable
fun RalnorioBase(
    content: @Composable () -> Unit,
    additionalContent: @Composable () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The caller's modifier applies to the whole column, not to the card.
    Column(
        modifier = modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The card always spans the column width, whatever modifier the caller passes.
        DlsCard(
            modifier = Modifier.fillMaxWidth(),
            shape = AppShapes.cardShape,
        ) {
            content()
        }
        Spacer(Modifier.height(Spacing.medium))
        additionalContent()
    }
}

/**
 * A card surface for deck content that needs no fixed card ratio; [hasBorder] draws a thin
 * outline around it, for content that does not draw its own.
 */
@Composable
fun RalnorioSurface(
    modifier: Modifier = Modifier,
    hasBorder: Boolean = true,
    content: @Composable () -> Unit,
) {
    // A null border draws no outline, so hasBorder false leaves only the card shape.
    DlsCard(
        modifier = modifier.fillMaxWidth(),
        shape = AppShapes.cardShape,
        border = if (hasBorder) BorderStroke(1.dp, DlsColor.supportDark300) else null,
    ) {
        content()
    }
}

/**
 * A deck of several cards that the user swipes through: [renderRalnorio] draws the card of a page,
 * [onPageChanged] hears each page that becomes current, and [callToActionButton] sits below the
 * pager.
 */
@Composable
fun RalnorioPager(
    pagerState: PagerState,
    renderRalnorio: @Composable (page: Int) -> Unit,
    callToActionButton: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    onPageChanged: (page: Int) -> Unit = {},
) {
    // Lets the running effect call the newest onPageChanged without restarting the collection when
    // the caller passes a new lambda.
    val currentOnPageChanged = rememberUpdatedState(onPageChanged)
    // Only settled changes of the current page are reported, the first page included.
    LaunchedEffect(pagerState) {
        // snapshotFlow emits the current page at once and then only when it differs, so one page
        // is not reported twice in a row.
        snapshotFlow { pagerState.currentPage }.collect { page -> currentOnPageChanged.value(page) }
    }
    Column(
        modifier = modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // renderRalnorio gets page indices from 0 to the pager's page count minus one.
        HorizontalPager(
            state = pagerState,
            modifier = Modifier.fillMaxWidth(),
        ) { page ->
            renderRalnorio(page)
        }
        Spacer(Modifier.height(Spacing.medium))
        callToActionButton()
    }
}
