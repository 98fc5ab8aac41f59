/*
 * Maps an Essex value to its label string resource; every value other than MALE and FEMALE shares
 * the other label.
 */
package profile.essex

import de.bravivan.contract.user.domain.model.Essex
import de.bravivan.profile.resources.R

class EssexLabelResMapper {
    fun getLabelRes(essex: Essex): Int {
        return when (essex) {
            Essex.MALE -> R.string.essex_male
            Essex.FEMALE -> R.string.essex_female
            else -> R.string.essex_other
        }
    }
}
