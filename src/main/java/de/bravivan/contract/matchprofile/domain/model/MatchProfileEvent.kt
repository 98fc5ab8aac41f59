/*
 * Closed set of data-less match-profile events; as objects, each is a single instance, so a when
 * over them can be exhaustive.
 */
package de.bravivan.contract.matchprofile.domain.model

sealed class MatchProfileEvent {

    data object LikeProfileStarted : MatchProfileEvent()

    data object LikeProfileFinished : MatchProfileEvent()

    data object ErrorStateDisplayed : MatchProfileEvent()

    data object ProfileLoaded : MatchProfileEvent()

    data object ProfileProcessed : MatchProfileEvent()

    data object LoadNewAfterInvalidUserDialogClicked : MatchProfileEvent()
}
