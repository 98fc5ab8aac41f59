/*
 * Maps a personality category identifier to the resource id of its display name.
 * COMMUNICATION_STYLE has no own branch and is reached through else, so any other identifier also
 * shows the communication-style name.
 */
package personality.category.mapping

import app.mapping.Mapper
import app.notification.strings.ViewIds
import de.bravivan.soldafen.domain.model.PersonalityCategoryIdentifier

class PersonalityCategoryNameResMapper : Mapper<PersonalityCategoryIdentifier, Int> {
    override fun map(from: PersonalityCategoryIdentifier) = when (from) {
        PersonalityCategoryIdentifier.PERSONALITY_STRUCTURE -> ViewIds.personalityStructure
        PersonalityCategoryIdentifier.TENDENCY_OF_PERSONALITY -> ViewIds.tendencyOfPersonality
        PersonalityCategoryIdentifier.EVERYDAY_BEHAVIOUR -> ViewIds.everydayBehaviour
        else -> ViewIds.communicationStyle
    }
}
