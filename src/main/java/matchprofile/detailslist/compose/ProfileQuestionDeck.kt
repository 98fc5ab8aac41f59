/*
 * Shows a deck of profile questions as a horizontal pager with one card per page, and reports the
 * current page and page count to the caller through handleUiEvent.
 */
package matchprofile.detailslist.compose

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import app.ui.theme.ComponentSizeTokens
import de.bravivan.matchprofile.ui.core.model.MatchProfileUiEvent
import de.bravivan.matchprofile.ui.detailslist.model.MatchProfileElement

@Composable
internal fun ProfileQuestionDeck(
    element: MatchProfileElement.ProfileQuestionDeck,
    modifier: Modifier = Modifier,
    handleUiEvent: (MatchProfileUiEvent) -> Unit
) {
    // The page count is read through a lambda, so a change in the list size is picked up without
    // creating a new pager state.
    val pagerState = rememberPagerState(
        pageCount = { element.profileQuestions.size }
    )

    // Keyed on the current page, this runs on first composition and again each time the page
    // changes. With three questions, landing on the second page sends
    // OnProfileQuestionPageChanged(1, 3).
    LaunchedEffect(pagerState.currentPage) {
        handleUiEvent(
            MatchProfileUiEvent.OnProfileQuestionPageChanged(
                pagerState.currentPage,
                element.profileQuestions.size
            )
        )
    }

    // Each entry must be a SingleProfileQuestion; any other subtype makes the cast throw when its
    // page is composed.
    HorizontalPager(
        state = pagerState,
        modifier = modifier,
        contentPadding = PaddingValues(horizontal = ComponentSizeTokens.componentSize32, vertical = ComponentSizeTokens.componentSize64),
        pageSpacing = ComponentSizeTokens.componentSize12
    ) { index ->
        DeckProfileQuestionItem(
            modifier = Modifier,
            element = element.profileQuestions[index] as MatchProfileElement.SingleProfileQuestion,
            handleUiEvent = handleUiEvent
        )
    }
}
