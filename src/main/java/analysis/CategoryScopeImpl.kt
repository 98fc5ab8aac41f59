/*
 * Implements CategoryScope for one category by choosing colours from a MessageThemeColors palette
 * and the label from a mapper, all computed once when the instance is constructed.
 */
package analysis

import de.bravivan.soldafen.domain.model.PersonalityCategoryIdentifier
import de.bravivan.soldafen.domain.model.PersonalityCategoryIdentifier.COMMUNICATION_STYLE
import de.bravivan.soldafen.domain.model.PersonalityCategoryIdentifier.EVERYDAY_BEHAVIOUR
import de.bravivan.soldafen.domain.model.PersonalityCategoryIdentifier.PERSONALITY_STRUCTURE
import de.bravivan.soldafen.domain.model.PersonalityCategoryIdentifier.TENDENCY_OF_PERSONALITY
import personality.category.mapping.PersonalityCategoryResIdMapper
import app.ui.theme.MessageThemeColors

data class CategoryScopeImpl(
    override val categoryId: PersonalityCategoryIdentifier,
    private val colors: MessageThemeColors,
    override val userPictureUrl: String?,
    override val comparisonPictureUrl: String?,
) : CategoryScope {

    /**
     * Only the four named categories get their own background; any other identifier falls back to
     * the default background colour.
     */
    override val backgroundColor = when (categoryId) {
        PERSONALITY_STRUCTURE -> colors.personalityStructureBackground
        TENDENCY_OF_PERSONALITY -> colors.tendencyOfPersonalityBackground
        EVERYDAY_BEHAVIOUR -> colors.everydayBehaviourBackground
        COMMUNICATION_STYLE -> colors.communicationStyleBackground
        else -> colors.defaultBackground
    }
    /**
     * Mirrors the branches of backgroundColor, so a category added to one mapping needs the same
     * branch here to keep its colour pair matched.
     */
    override val contentColor = when (categoryId) {
        PERSONALITY_STRUCTURE -> colors.personalityStructureContent
        TENDENCY_OF_PERSONALITY -> colors.tendencyOfPersonalityContent
        EVERYDAY_BEHAVIOUR -> colors.everydayBehaviourContent
        COMMUNICATION_STYLE -> colors.communicationStyleContent
        else -> colors.defaultContent
    }
    /**
     * Computed once, unlike the inherited colorResId, which builds a new mapper on each access.
     */
    override val labelResId: Int = PersonalityCategoryResIdMapper().map(categoryId)
}
