/*
 * Draws the show room paywall screen from a ShowRoomUiState. ShowRoomScreenContent keeps one page
 * mapper and hands it to Content, along with the state and the event callback. Content stacks
 * three parts in a ConstraintLayout: a close button at the top left, a pager of pages, and a
 * discount banner pinned to the bottom. Each page's resource ids are resolved into its headline,
 * its text and a painter. The close button reports OnCloseClicked through handleUiEvent.
 */
package bu

import app.ui.theme.ComponentSizeTokens
import app.ui.theme.DlsColor
import app.ui.theme.ProvideDlsTheme
import app.mapping.Mapper
import androidx.compose.ui.res.painterResource
import buttons.DialogButtons
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import app.showroom.discount.ShowRoomBanner
import app.showroom.discount.ShowRoomPager
import app.showroom.discount.ShowRoomPagerPageArgument
import resources.getString
import de.bravivan.paywall.showroom.domain.model.ShowRoomPage
import de.bravivan.paywall.showroom.view.model.ShowRoomPageResource
import showroom.event.ShowRoomUiEvent
import paywall.showroom.ShowRoomPageMapper
import showroom.state.ShowRoomUiState
import app.resources14.ResourceIds

@Composable
fun ShowRoomScreenContent(
    uiState: ShowRoomUiState,
    modifier: Modifier = Modifier,
    handleUiEvent: (ShowRoomUiEvent) -> Unit = {}
) {
    // remember keeps the same mapper instance across recompositions, so a new state does not
    // create a new mapper.
    val showRoomPageToResourceMapper = remember { ShowRoomPageMapper() }
    Content(
        uiState = uiState,
        showRoomPageToResourceMapper = showRoomPageToResourceMapper,
        handleUiEvent = handleUiEvent,
        modifier = modifier
    )
}

/**
 * Callers pass the mapper in, so any Mapper from ShowRoomPage to ShowRoomPageResource can drive
 * the page content.
 */
@Composable
fun Content(
    uiState: ShowRoomUiState,
    showRoomPageToResourceMapper: Mapper<ShowRoomPage, ShowRoomPageResource>,
    handleUiEvent: (ShowRoomUiEvent) -> Unit,
    modifier: Modifier = Modifier
) {
    ProvideDlsTheme {
        // The background comes before the padding in the modifier chain, so the colour also fills
        // the top and bottom padding.
        ConstraintLayout(
            modifier = modifier
                .background(color = DlsColor.supportLight100)
                .fillMaxWidth()
                .fillMaxHeight()
                .padding(
                    top = ComponentSizeTokens.component24,
                    bottom = ComponentSizeTokens.component32
                )
        ) {
            // The pager's constraints point at both other refs, which ties the pager's position to
            // the close button and the banner.
            val (closeButtonRef, pagerRef, bannerRef) = createRefs()

            DialogButtons.CloseButton(
                modifier = Modifier
                    .padding(horizontal = ComponentSizeTokens.topBarHorizontalPadding)
                    .constrainAs(closeButtonRef) {
                        top.linkTo(parent.top)
                        start.linkTo(parent.start)
                    },
                onCancelClick = { handleUiEvent(ShowRoomUiEvent.OnCloseClicked) }
            )

            // The mapping is not remembered, so it runs again on each recomposition of this scope.
            // An empty pages list gives the pager no pages.
            val showRoomArgumentList = uiState.pages.map { page ->
                val resource = showRoomPageToResourceMapper.map(page)
                ShowRoomPagerPageArgument(
                    pageHeadline = getString(resId = resource.headlineRes),
                    pageText = getString(resId = resource.textRes),
                    pagePainter = painterResource(resource.imageRes)
                )
            }

            ShowRoomPager(
                pages = showRoomArgumentList,
                modifier = Modifier
                    .padding(vertical = ComponentSizeTokens.pagerVerticalPadding)
                    .constrainAs(pagerRef) {
                        // The pager runs from the bottom of the close button down to the top of
                        // the banner. Because fillToConstraints is used for the width and height,
                        // the pager takes all the space left between them.
                        top.linkTo(closeButtonRef.bottom)
                        end.linkTo(parent.end)
                        start.linkTo(parent.start)
                        bottom.linkTo(bannerRef.top)
                        width = Dimension.fillToConstraints
                        height = Dimension.fillToConstraints
                    }
            )

            // The banner is pinned to the bottom of the layout. Its two strings come from fixed
            // resource ids, and its discount values are passed on unchanged from the state.
            ShowRoomBanner(
                upperText = getString(resId = ResourceIds.HEADER_BANNER_HEADLINE),
                lowerText = getString(resId = ResourceIds.HEADER_BANNER_TEXT),
                modifier = Modifier.constrainAs(bannerRef) {
                    bottom.linkTo(parent.bottom)
                    end.linkTo(parent.end)
                    start.linkTo(parent.start)
                },
                discount = uiState.discount,
                discountPostFix = uiState.discountPostfix,
                discountParams = uiState.discountParams
            )
        }
    }
}
