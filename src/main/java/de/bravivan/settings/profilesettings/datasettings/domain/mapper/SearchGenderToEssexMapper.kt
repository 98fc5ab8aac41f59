/*
 * Turns an integer search-gender code back into Essex, undoing EssexToSearchGenderMapper for the
 * four known codes.
 */
package de.bravivan.settings.profilesettings.datasettings.domain.mapper

import app.mapping.Mapper
import de.bravivan.contract.user.domain.model.Essex
import de.bravivan.settings.profilesettings.datasettings.domain.models.SearchGenderValue

class SearchGenderToEssexMapper: Mapper<Int, Essex> {
    /**
     * Codes without their own branch fall to else: 3 yields Essex.ALL that way, and so do 2 or -1.
     */
    override fun map(from: Int): Essex = when(from) {
        SearchGenderValue.MALE -> Essex.MALE
        SearchGenderValue.FEMALE -> Essex.FEMALE
        SearchGenderValue.DIVERSE -> Essex.DIVERSE
        else -> Essex.ALL
    }
}
