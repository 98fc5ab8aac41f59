/*
 * Renders a horizontally swipeable onboarding carousel in which each page shows a title, a
 * composite image and body text, all taken from one MatchRequestOnboardingPage. OnboardingPager
 * reads the caller-owned PagerState and uses its page index to pick an entry from the pages list.
 * OnboardingImage builds each page's picture from two drawables, a bar and a circle.
 */
package onboarding3

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import de.bravivan.matchrequest.onboarding.view.model.MatchRequestOnboardingPage
import designsystem.R
import app.ui.theme.ComponentSizeTokens
import app.ui.theme.DlsFont

/**
 * Stacks the page's circle drawable on its bar drawable, so the circle's position depends on the
 * bar's placement.
 */
@Composable
private fun OnboardingImage(page: MatchRequestOnboardingPage) {
    ConstraintLayout {
        val (barRef, circleRef) = createRefs()
        Image(
            painter = painterResource(page.barImageRes),
            contentDescription = null,
            modifier = Modifier
                .constrainAs(barRef) {
                    // Linking both start and end to the parent centres the fixed 264dp bar
                    // horizontally.
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                }
                .size(
                    width = 264.dp,
                    height = 50.dp
                )
                .shadow(
                    elevation = 16.dp,
                    shape = RoundedCornerShape(dimensionResource(R.dimen.corner_radius))
                )
        )
        // The circle is placed relative to the bar, shifted by the page's offset
        Image(
            painter = painterResource(page.circleImageRes),
            contentDescription = null,
            modifier = Modifier.constrainAs(circleRef) {
                // The circle's left edge sits circleOffset dp to the right of the bar's left edge;
                // for example, an offset of 100 places it 100dp in.
                start.linkTo(barRef.start, margin = page.circleOffset.dp)
                // The negative margin lifts the circle 10dp above the bar's top, so it overlaps
                // the bar's upper edge.
                top.linkTo(barRef.top, margin = (-10).dp)
            }
        )
    }
}

/**
 * The caller keeps pagerState, so it controls the current page and the page count.
 */
@Composable
fun OnboardingPager(
    pages: List<MatchRequestOnboardingPage>,
    pagerState: PagerState,
    modifier: Modifier = Modifier
) {
    // Pages are read as pages[currentPage], so the pager's page count must not exceed pages.size,
    // or the lookup throws IndexOutOfBoundsException.
    HorizontalPager(
        state = pagerState,
        modifier = modifier,
        verticalAlignment = Alignment.Top,
        userScrollEnabled = true,
        // Lets the pager take part in nested scrolling with View-based parents
        pageNestedScrollConnection = rememberNestedScrollInteropConnection()
    ) { currentPage ->
        val currentOnboardingItem = pages[currentPage]
        // The scroll state is remembered inside the page content, so each page keeps its own
        // vertical scroll. This lets long text scroll on short screens.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .verticalScroll(rememberScrollState())
                .padding(horizontal = ComponentSizeTokens.componentSize8),
            verticalArrangement = Arrangement.spacedBy(ComponentSizeTokens.itemSpacing, Alignment.Top),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The title, image and body text stack top to bottom, separated by itemSpacing.
            Text(
                text = currentOnboardingItem.title,
                style = DlsFont.getF200Default(textAlign = TextAlign.Center)
            )
            OnboardingImage(currentOnboardingItem)
            Text(
                text = currentOnboardingItem.text,
                style = DlsFont.getF100Default(textAlign = TextAlign.Center)
            )
        }
    }
}
