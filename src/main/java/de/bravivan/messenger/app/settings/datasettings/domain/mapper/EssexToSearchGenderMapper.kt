/*
 * Turns an Essex value into the codes 0, 1 and 3, the same numbers as the SearchGenderValue
 * constants, and returns what WheelData.convert makes of that code.
 */
package de.bravivan.messenger.app.settings.datasettings.domain.mapper

import de.bravivan.contract.user.domain.model.Essex
import app.mapping.Mapper
import mapping.WheelData

class EssexToSearchGenderMapper : Mapper<Essex, Int> {
    override fun map(from: Essex): Int {
        val essex: Int = when (from) {
            Essex.MALE -> 0
            Essex.FEMALE -> 1
            Essex.ALL -> 3
        }
        return WheelData.convert(essex)
    }
}
