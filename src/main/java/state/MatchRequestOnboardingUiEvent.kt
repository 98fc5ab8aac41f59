package state

/**
 * What the match request onboarding reports: the page the pager settled on, and its action button
 * on the first page or on a later one.
 */
sealed class MatchRequestOnboardingUiEvent {
    data class PageChanged(val page: Int) : MatchRequestOnboardingUiEvent()

    /**
     * Only the first page's action button sends this; every later page sends
     * LaterPageActionClicked.
     */
    object FirstPageActionClicked : MatchRequestOnboardingUiEvent()

    object LaterPageActionClicked : MatchRequestOnboardingUiEvent()
}
