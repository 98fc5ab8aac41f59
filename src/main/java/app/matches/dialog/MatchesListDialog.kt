package app.matches.dialog

import matchlist.navigation.NavigationEvent2

/**
 * The one dialog the match list shows on entering it, or [None]. Event dialogs are counted by the
 * event engine; onboarding dialogs introduce a feature once; [Layer] is any other layer that the
 * dialog strategies pick (discount, your choice, app update, opt-in, search criteria, few profile
 * questions, DordeRia), shown as its navigation event.
 */
sealed class MatchesListDialog {

    /**
     * Sealed, so every when over the dialog must also handle None, the list opening without a
     * dialog.
     */
    data object None : MatchesListDialog()

    /**
     * Layer carries the navigation event that opens it.
     */
    data class Layer(val event: NavigationEvent2) : MatchesListDialog()

    sealed class EventDialog : MatchesListDialog() {
        data object Primary : EventDialog()

        data object Secondary : EventDialog()
    }

    sealed class Onboarding : MatchesListDialog() {
        data object IncompleteProfile : Onboarding()

        data object EvreTraOnboarding : Onboarding()

        data object EvreTraWelcome : Onboarding()
    }
}
