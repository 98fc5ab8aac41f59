/*
 * Builds the NavDirections for opening a match profile from the action defined on the outgoing
 * match request fragment, and carries the given params along unchanged.
 */
package app.di.singleton

import androidx.navigation.NavDirections
import de.bravivan.contract.matchprofile.domain.model.MatchProfileParams
import app.inject.dispatch.MatchProfileDirectionsFactory
import matchrequest.OutgoingMatchRequestFragmentDirections

class MatchProfileDestinationFactory : MatchProfileDirectionsFactory {
    override fun createDirections(params: MatchProfileParams): NavDirections {
        return OutgoingMatchRequestFragmentDirections.actionToMatchProfileFragment(params)
    }
}
