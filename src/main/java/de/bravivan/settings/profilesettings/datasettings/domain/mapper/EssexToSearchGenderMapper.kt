/*
 * Converts each Essex value to its integer code from SearchGenderValue, so
 * SearchGenderToEssexMapper turns the result back into the same Essex.
 */
package de.bravivan.settings.profilesettings.datasettings.domain.mapper

import app.mapping.Mapper
import de.bravivan.contract.user.domain.model.Essex
import de.bravivan.settings.profilesettings.datasettings.domain.models.SearchGenderValue

class EssexToSearchGenderMapper : Mapper<Essex, Int> {
    /**
     * The when has no else branch, so adding an Essex constant stops compilation until it is
     * mapped here.
     */
    override fun map(from: Essex): Int = when (from) {
        Essex.MALE  -> SearchGenderValue.MALE
        Essex.FEMALE -> SearchGenderValue.FEMALE
        Essex.DIVERSE -> SearchGenderValue.DIVERSE
        Essex.ALL -> SearchGenderValue.ALL
    }
}
