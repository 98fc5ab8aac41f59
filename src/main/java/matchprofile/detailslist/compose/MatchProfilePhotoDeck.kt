/*
 * Shows a profile's photo deck as a horizontal pager whose pages are either photos or a teaser,
 * and reports user actions to the caller as MatchProfileUiEvents. The pager state owns the current
 * page, and each change of that page sends a page-change event. Each photo page wires its click,
 * teaser and badge callbacks to separate events, with the click event carrying the deck size.
 */
package matchprofile.detailslist.compose

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import app.ui.theme.ComponentSizeTokens
import de.bravivan.matchprofile.ui.core.model.MatchProfileUiEvent
import de.bravivan.matchprofile.ui.detailslist.model.MatchProfileElement
import de.bravivan.matchprofile.ui.detailslist.model.PhotoDeckItem

@OptIn(ExperimentalFoundationApi::class)
@Composable
internal fun MatchProfilePhotoDeck(
    element: MatchProfileElement.ProfilePhotoDeck,
    modifier: Modifier = Modifier,
    handleUiEvent: (MatchProfileUiEvent) -> Unit
) {
    // An empty deck gives zero pages, so the pager draws nothing. The page-change effect below
    // still fires once with index 0 and numberOfPhotos 0.
    val pagerState = rememberPagerState(pageCount = { element.deckItems.size })

    val currentPage = pagerState.currentPage

    // Keyed on the page index, the effect runs on first composition and again whenever currentPage
    // changes. For example, swiping from page 0 to page 1 sends index = 1, while recomposing on
    // the same page sends nothing.
    LaunchedEffect(currentPage) {
        handleUiEvent(
            MatchProfileUiEvent.OnPhotoDeckPageChange(
            index = pagerState.currentPage,
            numberOfPhotos = element.deckItems.size
        ))
    }

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top
    ) {
        HorizontalPager(
            state = pagerState,
            contentPadding = PaddingValues(horizontal = ComponentSizeTokens.m),
            pageSpacing = ComponentSizeTokens.xxxl
        ) {
            // it is the pager's page index, and it becomes the click event's index. The event's
            // position instead comes from the item's own index field, so the two values can
            // differ.
            when (val deckItem = element.deckItems[it]) {
                is PhotoDeckItem.PhotoItem -> {
                    MatchProfilePhotoItem(
                        element = deckItem.photo,
                        onClick = {
                            handleUiEvent(
                                MatchProfileUiEvent.OnPhotoInSliderClicked(
                                    position = deckItem.index,
                                    index = it,
                                    numberOfPhotos = element.deckItems.size
                                )
                            )
                        },
                        onTeaserClick = {
                            handleUiEvent(
                                MatchProfileUiEvent.OnPhotoTeaserClicked(index = deckItem.index)
                            )
                        },
                        onBadgeClick = {
                            handleUiEvent(MatchProfileUiEvent.OnDeckPhotoBadgeClicked)
                        },
                        buttonConfiguration = element.buttonConfiguration
                    )
                }

                is PhotoDeckItem.TeaserItem -> {
                    MatchProfilePhotoTeaser(
                        element = deckItem,
                        onClick = { handleUiEvent(MatchProfileUiEvent.OnPhotoDeckTeaserClicked) }
                    )
                }
            }
        }
    }
}
