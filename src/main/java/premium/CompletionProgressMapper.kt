/*
 * Maps a profile's completeness percentage to a progress state. The state holds a fraction for the
 * bar, a status text chosen from four bands, and an error flag for non-premium users below 50.
 */
package premium

import de.bravivan.contract.user.domain.IsUserPremiumMemberUseCase
import de.bravivan.contract.user.domain.model.ProfileInformation
import de.bravivan.dorsano.completeness.view.model.CompletionProgressState
import app.resources.ids.StringIds

class CompletionProgressMapper(
    private val isUserPremiumMember: IsUserPremiumMemberUseCase
) {
    fun toCompletionProgressState(profileInformation: ProfileInformation): CompletionProgressState {
        // Bands are checked in order with exclusive upper bounds. For example, 69.9 gives medium,
        // 70 gives high, and 90 or above gives complete.
        val statusText = when {
            profileInformation.completeness < 50F -> StringIds.completionStatusLow
            profileInformation.completeness < 70F -> StringIds.completionStatusMedium
            profileInformation.completeness < 90F -> StringIds.completionStatusHigh
            else -> StringIds.completionStatusComplete
        }

        return CompletionProgressState(
            progress = profileInformation.completeness / 100F,
            progressText = statusText,
            showError = !isUserPremiumMember() && profileInformation.completeness < 50F,
        )
    }
}
