/*
 * Converts a ProfileElementResponse into a ProfileElement. It parses the id and type from their
 * enum names, copies the text and value fields unchanged, and defaults a null approvalStatus to
 * NO_ENTRY.
 */
package app.dorsano.mapping

import app.mapping.Mapper
import de.bravivan.core.models.ApprovalStatus
import de.bravivan.dorsano.core.data.model.ProfileElementResponse
import de.bravivan.dorsano.core.domain.model.ProfileElement
import de.bravivan.elementvalues.contract.domain.model.ProfileElementId
import de.bravivan.elementvalues.contract.domain.model.ProfileElementType

class ProfileElementResponseMapper : Mapper<ProfileElementResponse, ProfileElement> {
    /**
     * type has no fallback: a string that names no ProfileElementType makes valueOf throw
     * IllegalArgumentException out of map.
     */
    override fun map(from: ProfileElementResponse) =
        ProfileElement(
            // Missing or unknown identifiers fall back to UNKNOWN
            id = from.identifier?.let {
                try {
                    // valueOf needs the exact constant name and is case-sensitive, so a lowercase
                    // identifier also ends up UNKNOWN.
                    ProfileElementId.valueOf(it)
                } catch (e: IllegalArgumentException) {
                    null
                }
            } ?: ProfileElementId.UNKNOWN,
            type = ProfileElementType.valueOf(from.type),
            text = from.text,
            valueFreetext = from.valueFreetext,
            valueSingleChoice = from.valueSingleChoice,
            valueMultiChoice = from.valueMultiChoice,
            valueNumber = from.valueNumber,
            approvalStatus = from.approvalStatus ?: ApprovalStatus.NO_ENTRY
        )
}
