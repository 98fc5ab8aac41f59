/*
 * Maps a possibly null personality category identifier to its drawable id. Null and any unlisted
 * identifier get the shared default from getDefaultResId rather than one of the category icons.
 */
package personality.category.mapping

import app.mapping.Mapper
import app.notification.strings.DrawableIds
import de.bravivan.soldafen.domain.model.PersonalityCategoryIdentifier

class PersonalityCategoryResIdMapper : Mapper<PersonalityCategoryIdentifier?, Int> {
    /**
     * Null is accepted here and falls into the else branch.
     */
    override fun map(from: PersonalityCategoryIdentifier?) = when (from) {
        PersonalityCategoryIdentifier.PERSONALITY_STRUCTURE -> DrawableIds.personalityStructure
        PersonalityCategoryIdentifier.TENDENCY_OF_PERSONALITY -> DrawableIds.tendencyOfPersonality
        PersonalityCategoryIdentifier.EVERYDAY_BEHAVIOUR -> DrawableIds.everydayBehaviour
        PersonalityCategoryIdentifier.COMMUNICATION_STYLE -> DrawableIds.communicationStyle
        else -> getDefaultResId()
    }
}
