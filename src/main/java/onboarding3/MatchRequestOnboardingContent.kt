/*
 * Builds the match-request onboarding screen as a ConstraintLayout column of logo, page pager,
 * page indicator and action button. The page position is kept in sync in both directions. The
 * pager reports each settled page through a PageChanged event, and a change to the state's
 * currentPage animates the pager to that page. The button label follows the pager's current page,
 * and a click sends one event on the first page and another on any later page.
 */
package onboarding3

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import de.bravivan.matchrequest.onboarding.view.model.MatchRequestOnboardingPage
import buttons.PrimaryButton
import buttontheme.PrimaryButtonTheme
import indicator.PagerIndicator
import logo.AppLogo
import resources.R
import state.MatchRequestOnboardingUiEvent
import matchrequest.onboarding.view.MatchRequestOnboardingUiState
import app.ui.theme.AppTheme
import app.ui.theme.Spacing

@Composable
fun MatchRequestOnboardingContent(
    uiState: MatchRequestOnboardingUiState,
    handleUiEvent: (MatchRequestOnboardingUiEvent) -> Unit
) {

    // rememberPagerState uses initialPage only when the state is first created, while the
    // pageCount lambda is read again, so the count tracks the size of uiState.pages.
    val pagerState = rememberPagerState(
        initialPage = uiState.currentPage,
        pageCount = { uiState.pages.size }
    )

    // Reports every page the pager settles on back to the UI state holder.
    LaunchedEffect(pagerState) {
        snapshotFlow { pagerState.currentPage }
            .collect {
                handleUiEvent(MatchRequestOnboardingUiEvent.PageChanged(it))
            }
    }

    // Keyed on currentPage, so it relaunches only when that value changes; if the holder stores
    // the page reported by PageChanged, a swipe relaunches it toward the page already shown.
    LaunchedEffect(uiState.currentPage) {
        pagerState.animateScrollToPage(uiState.currentPage)
    }

    val pages: List<MatchRequestOnboardingPage> = uiState.pages
    val pageIndicatorSizePx = Spacing.spaceL
    ConstraintLayout(
        modifier = Modifier
            .fillMaxWidth()
            .padding(bottom = dimensionResource(R.dimen.content_bottom_padding))
    ) {
        // Destructures four constraint references, one for each child placed below.
        val (logo, pager, pagerIndicator, actionButton) = createRefs()

        AppLogo(
            modifier = Modifier.constrainAs(logo) {
                top.linkTo(parent.top, margin = Spacing.spaceL)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
            }
        )

        OnboardingPager(
            pages = pages,
            pagerState = pagerState,
            modifier = Modifier.constrainAs(pager) {
                // With the top on the logo and the bottom on the indicator, fillToConstraints
                // gives the pager exactly the height left between them.
                top.linkTo(logo.bottom)
                bottom.linkTo(pagerIndicator.top, margin = Spacing.spaceM)
                // The pager starts below the logo, so the logo is drawn above the pager area
                // rather than over it.
                height = Dimension.fillToConstraints
            }
        )

        PagerIndicator(
            pagerState = pagerState,
            pageCount = pages.size,
            modifier = Modifier.constrainAs(pagerIndicator) {
                // The bottom elements chain upward: the button sits on the parent bottom and the
                // indicator sits on the button.
                bottom.linkTo(actionButton.top, margin = Spacing.spaceS)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
            },
            activeColor = AppTheme.indicatorActiveColor,
            inactiveColor = AppTheme.indicatorInactiveColor,
            spacing = pageIndicatorSizePx
        )

        // Recomputed only when the pager page changes; the index comes from the pager, so pages
        // must hold at least currentPage + 1 entries, and an empty list would throw here.
        val buttonText = remember(pagerState.currentPage) {
            uiState.pages[pagerState.currentPage].buttonText
        }

        OnboardingActionButton(
            modifier = Modifier.constrainAs(actionButton) {
                bottom.linkTo(parent.bottom, margin = Spacing.spaceXs)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
            },
            onClick = {
                if (pagerState.currentPage == 0) {
                    // The page is read when the click happens: index 0 sends
                    // FirstPageActionClicked, and any other index, such as 2, sends
                    // LaterPageActionClicked.
                    handleUiEvent(MatchRequestOnboardingUiEvent.FirstPageActionClicked)
                } else {
                    handleUiEvent(MatchRequestOnboardingUiEvent.LaterPageActionClicked)
                }
            },
            text = buttonText
        )
    }
}

/**
 * Fixes the PrimaryButton colours and size from PrimaryButtonTheme, so callers vary only
 * placement, label and click action.
 */
@Composable
private fun OnboardingActionButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
    text: String
) {

    PrimaryButton(
        text = text,
        colors = PrimaryButtonTheme.colors,
        size = PrimaryButtonTheme.size,
        modifier = modifier,
        onClick = onClick
    )
}
