/*
 * Declares how match profile parameters become navigation directions for the profile navigator.
 */
package app.inject.dispatch

import de.bravivan.contract.matchprofile.domain.model.MatchProfileParams
import androidx.navigation.NavDirections

internal interface MatchProfileDirectionsFactory {

    fun createDirections(params: MatchProfileParams): NavDirections
}
