/*
 * Returns the PsapOptInHint element only while psapOptInGiven() is false; once the opt-in is given
 * it returns null, so callers must handle the null.
 */
package matchprofile.mapper

import de.bravivan.matchprofile.domain.model.MatchProfileInformation
import de.bravivan.matchprofile.ui.detailslist.model.MatchProfileElement

internal class PsapOptInHintMapper() {

    fun createPsapOptInHint(profileInformation: MatchProfileInformation): MatchProfileElement.PsapOptInHint? {
        if (!profileInformation.psapOptInGiven()) {
            return MatchProfileElement.PsapOptInHint
        }
        return null
    }
}
