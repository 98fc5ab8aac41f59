/*
 * Passes the view model's current matchProfile and the given profile id to updateOnboarding.
 */
package matchprofile.view

import de.bravivan.matchprofile.domain.model.MatchProfile

internal suspend fun MatchProfileViewModelImpl.collectReactionSheetProfile(profileId: Long) {
    val profile: MatchProfile = matchProfile
    updateOnboarding(profile, profileId)
}
