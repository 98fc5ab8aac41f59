/*
 * Maps each personality category identifier to a fixed string key, and any identifier without its
 * own branch yields "unknown". The keys are written out by hand rather than derived from the enum
 * names.
 */
package personality.category.mapping

import app.mapping.Mapper
import de.bravivan.soldafen.domain.model.PersonalityCategoryIdentifier

class PersonalityCategoryKeyMapper : Mapper<PersonalityCategoryIdentifier, String> {
    override fun map(from: PersonalityCategoryIdentifier) = when (from) {
        PersonalityCategoryIdentifier.PERSONALITY_STRUCTURE -> "personalityStructure"
        // The key here is "ambitionsAndTendencies", not a form of the enum name, so it cannot be
        // generated from names.
        PersonalityCategoryIdentifier.TENDENCY_OF_PERSONALITY -> "ambitionsAndTendencies"
        PersonalityCategoryIdentifier.EVERYDAY_BEHAVIOUR -> "everydayBehaviour"
        PersonalityCategoryIdentifier.COMMUNICATION_STYLE -> "communicationStyle"
        else -> "unknown"
    }
}
