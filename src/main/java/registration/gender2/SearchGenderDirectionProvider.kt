/*
 * Supplies NavDirections to the search-gender screen that carry the given SignUpData.
 */
package registration.gender2

import androidx.navigation.NavDirections
import de.bravivan.contract.auth.domain.model.SignUpData

interface SearchGenderDirectionProvider {
    fun getSearchGenderDirections(signUpData: SignUpData): NavDirections
}
