package personality.category.mapping

import app.mapping.Mapper
import de.bravivan.app.R
import de.bravivan.soldafen.domain.model.PersonalityCategoryIdentifier

/**
 * Colour resource each personality category draws its graphs in; the decoration slots match the
 * ones MessageThemeColors uses for the category backgrounds. A null identifier, or any category
 * not listed, gets the neutral support colour.
 */
class PersonalityCategoryColorResIdMapper : Mapper<PersonalityCategoryIdentifier?, Int> {
    /**
     * null falls to else, as does any category added to the enum later, so a new category gets the
     * support colour unless it is listed here.
     */
    override fun map(from: PersonalityCategoryIdentifier?) = when (from) {
        PersonalityCategoryIdentifier.PERSONALITY_STRUCTURE -> R.color.decoration_100
        PersonalityCategoryIdentifier.TENDENCY_OF_PERSONALITY -> R.color.decoration_200
        PersonalityCategoryIdentifier.EVERYDAY_BEHAVIOUR -> R.color.decoration_300
        PersonalityCategoryIdentifier.COMMUNICATION_STYLE -> R.color.decoration_400
        else -> R.color.support_dark_100
    }
}
