/*
 * Shows swipeable pages with a dot indicator underneath, inside a ConstraintLayout. One PagerState
 * drives both the HorizontalPager and the indicator, so swiping moves the active dot. Each page
 * argument becomes a full-size ShowRoomPagerPage.
 */
package app.showroom.discount

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import app.ui.theme.ComponentSizeTokens
import app.ui.theme.DlsColor
import com.google.accompanist.pager.HorizontalPagerIndicator

/**
 * Maps one argument's headline, text and painter onto the page composable and makes it fill the
 * pager's page slot.
 */
@Composable
private fun ShowRoomPage(
    page: ShowRoomPagerPageArgument
) {
    ShowRoomPagerPage(
        headline = page.pageHeadline,
        text = page.pageText,
        image = page.pagePainter,
        modifier = Modifier
            .fillMaxSize()
    )
}

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun ShowRoomPager(
    pages: List<ShowRoomPagerPageArgument>,
    modifier: Modifier
) {

    ConstraintLayout(
        modifier = modifier
    ) {

        val (pager, indicator) = createRefs()

        // The page count is a lambda, so the pager reads pages.size when it needs it rather than
        // keeping a value fixed at first composition; an empty list gives a pager with no pages.
        val pagerState = rememberPagerState(
            pageCount = { pages.size }
        )

        HorizontalPager(
            state = pagerState,
            modifier = Modifier
                .constrainAs(pager) {
                    // The pager fills the space above the indicator
                    bottom.linkTo(indicator.top)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    top.linkTo(parent.top)
                    // With fillToConstraints, the pager takes the space between the parent's top
                    // and the indicator's top, so its height is the parent's height minus the
                    // indicator's.
                    width = Dimension.fillToConstraints
                    height = Dimension.fillToConstraints
                },
        ) { page ->
            ShowRoomPage(page = pages[page])
        }

        HorizontalPagerIndicator(
            pagerState = pagerState,
            pageCount = pages.size,
            activeColor = DlsColor.getMain100(),
            inactiveColor = DlsColor.getSupportDark050(),
            spacing = ComponentSizeTokens.getIndicatorSpacing(),
            indicatorShape = CircleShape,
            modifier = Modifier
                .constrainAs(indicator) {
                    // Pinned to the bottom edge and linked to both parent sides, the indicator is
                    // centred horizontally below the pager.
                    bottom.linkTo(parent.bottom)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                }
        )
    }
}
