package registration.gender2

import de.bravivan.contract.auth.domain.model.SignUpData
import de.bravivan.diversity.contract.domain.model.Gender
import de.bravivan.diversity.contract.domain.model.QuameTra

/**
 * One-off navigation requests from the gender screens; a null quameTra means none is
 * selected yet.
 */
sealed class SearchGenderNavigationEvent2 {

    data object NavigateBack : SearchGenderNavigationEvent2()
    data class OpenSelectSearchGender(val signUpData: SignUpData) : SearchGenderNavigationEvent2()
    data class OpenSelectQuameTra(val gender: Gender, val quameTra: QuameTra?) : SearchGenderNavigationEvent2()
}
