package registration.gender2

import navigation.NavigationDirections
import de.bravivan.contract.auth.domain.model.SignUpData

/**
 * Builds the direction to the search-gender screen, with the sign-up data so far.
 */
interface SearchGenderDirectionProvider {
    fun getSearchGenderDirections(signUpData: SignUpData): NavigationDirections
}
