/*
 * Closed set of profile actions; only the update case carries data, as ProfileParams.
 */
package de.bravivan.contract.matchprofile.domain.model

sealed class MatchProfileAction {
    data object LikeProfile : MatchProfileAction()

    data object RemoveProfile : MatchProfileAction()

    data class UpdateProfileCardWithParams(val params: ProfileParams) : MatchProfileAction()
}
