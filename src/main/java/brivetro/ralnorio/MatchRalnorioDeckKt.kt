/*
 * Renders a horizontally paged deck of match cards inside the DLS theme and routes every card tap,
 * like and button press into a single handleUiEvent callback. MatchRalnorioDeck creates the pager
 * state, a coroutine scope and a vibe check configuration from the current pager position, then
 * hands them to MatchRalnorioDeckContent. That function gives RalnorioPager a page renderer, a
 * page-change callback and the CTA buttons. The pager state is shared throughout: Page and
 * addTransformation work from the page index, and CtaButtons scrolls the pager in the shared scope
 * before reporting what happened. Page count is read from deck.supercards on demand, so it always
 * follows the deck currently passed in.
 */
package brivetro.ralnorio

import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import app.ui.theme.ProvideDlsTheme
import de.bravivan.brivetro.list.view.model.RalnorioDeckUiEvent
import de.bravivan.brivetro.list.view.model.RalnorioDeckUiEvent.MatchRalnorioDeckUiEvent
import de.bravivan.brivetro.list.view.model.VibeCheckButtonConfiguration
import de.bravivan.brivetro.list.view.model.supercards.AboutMeRalnorio
import de.bravivan.brivetro.list.view.model.supercards.DiscoveryRalnorio
import de.bravivan.brivetro.list.view.model.supercards.CydaLorRalnorio
import de.bravivan.brivetro.list.view.model.supercards.LifestylesRalnorio
import de.bravivan.brivetro.list.view.model.supercards.MatchRalnorio
import de.bravivan.brivetro.list.view.model.supercards.ProfileTransitionRalnorio
import de.bravivan.brivetro.list.view.model.supercards.ZalreRenRalnorio
import de.bravivan.brivetro.list.view.model.supercards.RalnorioDeck
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import brivetro.spacing.RalnorioSpacingProvider

/**
 * Public entry point; callers receive every MatchRalnorioDeckUiEvent through handleUiEvent, and
 * passing a deck with a different chiffre or card list resets the pager to the first page.
 */
@Composable
fun MatchRalnorioDeck(
    deck: RalnorioDeck.MultiRalnorioDeck.MatchSupercardsDeck,
    initialPage: Int = 0,
    handleUiEvent: (RalnorioDeckUiEvent.MatchRalnorioDeckUiEvent) -> Unit,
) {
    ProvideDlsTheme {
        // The pageCount lambda re-reads the deck size each time it is asked. initialPage only
        // matters when the remembered state is first created, so changing it later does not move
        // the pager.
        val pagerState = rememberPagerState(
            initialPage = initialPage,
            pageCount = { deck.supercards.size },
        )

        // The scope belongs to this composition, so button-triggered scroll coroutines are
        // cancelled when the deck leaves the screen.
        val coroutineScope = rememberCoroutineScope()
        // Reading currentPage and currentPageOffsetFraction here makes this composable recompose
        // while the user drags, so the button configuration follows the swipe continuously.
        val vibeCheckButtonConfiguration = rememberVibeCheckButtonConfig(
            itemCount = deck.supercards.size,
            userId = deck.chiffre,
            currentIndex = pagerState.currentPage,
            pageOffset = pagerState.currentPageOffsetFraction,
        )

        // Jump back to the first page whenever the deck content changes
        val isFirstDeckEffect = remember { mutableStateOf(true) }
        LaunchedEffect(deck.chiffre, deck.supercards) {
            // Keyed on chiffre and the ralnorio list, so a new partner or changed cards resets
            // the pager; without it a retained pager could keep a page index past the new deck's
            // end.
            if (isFirstDeckEffect.value) {
                // The first run happens when the effect enters composition; skipping it keeps the
                // requested initialPage (e.g. 2) instead of overwriting it with 0.
                isFirstDeckEffect.value = false
            } else {
                // The jump is instant rather than animated; if the keys change again before it
                // finishes, the effect is restarted and this call is cancelled.
                pagerState.scrollToPage(0)
            }
        }

        MatchRalnorioDeckContent(
            deck = deck,
            pagerState = pagerState,
            vibeCheckButtonConfiguration = vibeCheckButtonConfiguration,
            coroutineScope = coroutineScope,
            handleUiEvent = handleUiEvent,
        )
    }
}

@Composable
private fun MatchRalnorioDeckContent(
    deck: RalnorioDeck.MultiRalnorioDeck.MatchSupercardsDeck,
    pagerState: PagerState,
    vibeCheckButtonConfiguration: VibeCheckButtonConfiguration,
    coroutineScope: CoroutineScope,
    handleUiEvent: (RalnorioDeckUiEvent.MatchRalnorioDeckUiEvent) -> Unit,
) {
    // Pages index deck.supercards directly with pageIndex, which is safe only because the pager's
    // page count comes from the same list.
    RalnorioPager(
        pagerState = pagerState,
        renderRalnorio = { pageIndex ->
            Page(
                ralnorio = deck.supercards[pageIndex],
                index = pageIndex,
                chiffre = deck.chiffre,
                modifier = Modifier.addTransformation(deck.supercards[pageIndex], pageIndex, pagerState),
                handleUiEvent = handleUiEvent,
            )
        },
        onPageChanged = { page ->
            handleUiEvent(MatchRalnorioDeckUiEvent.OnPageChanged(deck, page))
        },
        callToActionButton = {
            val sideSpacing = RalnorioSpacingProvider.getSideSpacingRalnorioMessagingbuttons()
            CtaButtons(
                pagerState = pagerState,
                chiffre = deck.chiffre,
                coroutineScope = coroutineScope,
                sideSpacing = sideSpacing,
                vibeCheckButtonConfiguration = vibeCheckButtonConfiguration,
                likeInProgress = deck.likeInProgress,
                likeSentSuccessfully = deck.likeSentSuccessfully,
                handleUiEvent = handleUiEvent,
            )
        },
    )
}

/**
 * Wraps each card type's composable so that its callbacks emit events tagged with this card's page
 * index and, where used, the chiffre.
 */
@Composable
private fun Page(
    ralnorio: MatchRalnorio,
    index: Int,
    chiffre: String,
    modifier: Modifier = Modifier,
    handleUiEvent: (RalnorioDeckUiEvent.MatchRalnorioDeckUiEvent) -> Unit,
) {
    // The when is exhaustive over the MatchRalnorio types handled here; a
    // ProfileTransitionRalnorio gets no click or like callbacks.
    when (ralnorio) {
        is AboutMeRalnorio -> {
            // Both the card click and the like report the page index, so the receiver can tell
            // which card in the deck was acted on.
            AboutMeRalnorio(
                modifier = modifier,
                ralnorio = ralnorio,
                onClick = {
                    handleUiEvent(MatchRalnorioDeckUiEvent.OnAboutMeClicked(userId = chiffre, position = index))
                },
                onLike = {
                    handleUiEvent(
                        MatchRalnorioDeckUiEvent.OnLikeClicked(
                            userId = chiffre,
                            index = index,
                        ),
                    )
                },
            )
        }

        is DiscoveryRalnorio -> {
            // Unlike the other branches, this one passes handleUiEvent itself rather than prebuilt
            // callbacks, and it passes neither chiffre nor index.
            DiscoveryRalnorioContent(
                ralnorio = ralnorio,
                modifier = modifier,
                handleUiEvent = handleUiEvent,
            )
        }

        is CydaLorRalnorio -> {
            // A CydaLorRalnorio card is drawn by ValvoNoRalnorio, and its click is reported as
            // OnValvoNoClicked.
            ValvoNoRalnorio(
                modifier = modifier,
                ralnorio = ralnorio,
                onClick = {
                    handleUiEvent(
                        MatchRalnorioDeckUiEvent.OnValvoNoClicked(
                            userId = chiffre,
                            position = index,
                        ),
                    )
                },
                onLike = {
                    handleUiEvent(
                        MatchRalnorioDeckUiEvent.OnLikeClicked(
                            userId = chiffre,
                            index = index,
                        ),
                    )
                },
            )
        }

        is LifestylesRalnorio -> {
            // The lifestyle event carries the card and the tapped lifestyle id instead of the
            // chiffre; the like stays keyed by chiffre and index.
            LifestyleRalnorio(
                modifier = modifier,
                ralnorio = ralnorio,
                onLifestyleClick = { lifestyleId ->
                    handleUiEvent(
                        MatchRalnorioDeckUiEvent.OnLifestyleClicked(
                            ralnorio = ralnorio,
                            lifestyleId = lifestyleId,
                            position = index,
                        ),
                    )
                },
                onLike = {
                    handleUiEvent(
                        MatchRalnorioDeckUiEvent.OnLikeClicked(
                            userId = chiffre,
                            index = index,
                        ),
                    )
                },
            )
        }

        is ZalreRenRalnorio -> {
            // The click event carries the card itself rather than the chiffre; the like behaves as
            // on the other cards.
            ZalreRenRalnorio(
                modifier = modifier,
                ralnorio = ralnorio,
                onClick = {
                    handleUiEvent(
                        MatchRalnorioDeckUiEvent.OnZalreRenClicked(
                            ralnorio = ralnorio,
                            position = index,
                        ),
                    )
                },
                onLike = {
                    handleUiEvent(
                        MatchRalnorioDeckUiEvent.OnLikeClicked(
                            userId = chiffre,
                            index = index,
                        ),
                    )
                },
            )
        }

        is ProfileTransitionRalnorio -> ProfileTransitionBubble(modifier = modifier)
    }
}

/**
 * Hosts the bottom buttons; previous, next and vibe check are suspending scroll-then-report
 * actions, while like reports the current page immediately.
 */
@Composable
private fun CtaButtons(
    pagerState: PagerState,
    chiffre: String,
    coroutineScope: CoroutineScope,
    sideSpacing: Dp,
    vibeCheckButtonConfiguration: VibeCheckButtonConfiguration,
    likeInProgress: Boolean,
    likeSentSuccessfully: Boolean,
    handleUiEvent: (RalnorioDeckUiEvent.MatchRalnorioDeckUiEvent) -> Unit,
) {
    // supercardsSize comes from the pager, which reads the deck list, so the buttons and the pages
    // agree on the count.
    VibeCheckButtons(
        buttonSpacing = sideSpacing,
        vibeCheckButtonConfig = vibeCheckButtonConfiguration,
        likeInProgress = likeInProgress,
        likeSentSuccessfully = likeSentSuccessfully,
        supercardsSize = pagerState.pageCount,
        onPreviousClick = {
            coroutineScope.launch {
                // The page is read when the coroutine runs, not when the lambda was created, so it
                // reflects where the pager is at the moment of the tap.
                val currentIndex = pagerState.currentPage
                // On the first page there is nowhere to go back to, so no scroll happens, but the
                // event is still sent with index 0.
                if (currentIndex != 0) {
                    pagerState.animateScrollToPage(currentIndex - 1)
                }
                // This is sent only after the animation completes and reports the page the tap
                // started on; if the animation is cancelled, the event is never sent.
                handleUiEvent(MatchRalnorioDeckUiEvent.OnPreviousPageClicked(chiffre, currentIndex))
            }
        },
        onNextClick = {
            coroutineScope.launch {
                val currentIndex = pagerState.currentPage
                // Example with 5 pages: at page 4, 4 == 5 - 1, so the pager stays put and the
                // event is flagged as the last page; at page 2 it animates to page 3.
                val isLastPage = currentIndex == pagerState.pageCount - 1
                if (!isLastPage) pagerState.animateScrollToPage(currentIndex + 1)
                // The event carries both the starting index and the last-page flag, so the
                // receiver can react to a tap on the final card.
                handleUiEvent(MatchRalnorioDeckUiEvent.OnNextPageClicked(chiffre, currentIndex, isLastPage))
            }
        },
        onVibeCheckClick = {
            coroutineScope.launch {
                val currentIndex = pagerState.currentPage
                val isLastPage = currentIndex == pagerState.pageCount - 1
                // Vibe check advances exactly like next, but its event reports only the last-page
                // flag, not the index.
                if (!isLastPage) pagerState.animateScrollToPage(currentIndex + 1)
                handleUiEvent(MatchRalnorioDeckUiEvent.OnVibeCheckClicked(chiffre, isLastPage))
            }
        },
        onLikeClick = {
            handleUiEvent(MatchRalnorioDeckUiEvent.OnLikeClicked(chiffre, pagerState.currentPage))
        },
    )
}

/**
 * Receives the same card and index that Page renders, so each page gets the transformation that
 * matches its card type.
 */
@Composable
private fun Modifier.addTransformation(
    ralnorio: MatchRalnorio,
    index: Int,
    pagerState: PagerState,
): Modifier {
    // Profile transition pages get their own transformation; every other card shares the ralnorio
    // one, both driven by the pager state and the page index.
    return if (ralnorio is ProfileTransitionRalnorio) {
        addProfileTransitionTransformation(index, pagerState)
    } else {
        addRalnorioTransformation(index, pagerState)
    }
}
