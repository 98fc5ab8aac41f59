package app.matches.dialog

/**
 * The one dialog the match list shows on entering it, or [None]. Event dialogs are counted by the
 * event engine; onboarding dialogs introduce a feature once.
 */
sealed class MatchesListDialog {

    data object None : MatchesListDialog()

    sealed class EventDialog : MatchesListDialog() {
        data object Primary : EventDialog()

        data object Secondary : EventDialog()
    }

    /**
     * A dialog that the list hands on to its navigator as the use case chose it (the app update
     * suggestion, the discount, the rating, ...).
     */
    data class Other(val event: matchlist.navigation.NavigationEvent2) : MatchesListDialog()

    sealed class Onboarding : MatchesListDialog() {
        data object IncompleteProfile : Onboarding()

        data object EvreTraOnboarding : Onboarding()

        data object EvreTraWelcome : Onboarding()
    }
}
