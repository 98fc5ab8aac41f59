package matchrequest.onboarding.view

import de.bravivan.matchrequest.onboarding.view.model.MatchRequestOnboardingPage

/**
 * The onboarding pages in display order and the page shown; the pager follows currentPage.
 */
data class MatchRequestOnboardingUiState(
    val pages: List<MatchRequestOnboardingPage>,
    val currentPage: Int = 0,
)
