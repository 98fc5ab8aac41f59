/*
 * Reads an integer search gender code back into an Essex value.
 */
package de.bravivan.messenger.app.settings.datasettings.domain.mapper

import de.bravivan.contract.user.domain.model.Essex
import de.bravivan.messenger.app.settings.datasettings.domain.models.SearchGenderValue
import app.mapping.Mapper

class SearchGenderToEssexMapper : Mapper<Int, Essex> {
    override fun map(from: Int): Essex {
        return when (from) {
            SearchGenderValue.MALE -> Essex.MALE
            SearchGenderValue.FEMALE -> Essex.FEMALE
            SearchGenderValue.ALL -> Essex.ALL
            else -> Essex.ALL
        }
    }
}
