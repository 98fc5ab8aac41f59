/*
 * Converts a domain personality category into its view item. The category fields and the
 * complexity levels given by the caller pass through unchanged. Each trait group becomes a group
 * item through mapTraitGroup, and each trait inside a group is handed to the injected trait
 * mapper. Groups and traits keep their source order.
 */
package personality.mapping

import de.bravivan.soldafen.core.view.model.PersonalityTraitGroupItem
import de.bravivan.soldafen.domain.model.PersonalityCategory
import de.bravivan.soldafen.domain.model.PersonalityTraitGroup

class PersonalityCategoryItemMapper(private val personalityTraitMapper: PersonalityTraitMapper) {

    fun map(
        from: PersonalityCategory,
        complexityLevel: String?,
        maxComplexityLevel: String?
    ): de.bravivan.soldafen.core.view.model.PersonalityCategoryItem {
        return de.bravivan.soldafen.core.view.model.PersonalityCategoryItem(
            identifier = from.identifier,
            name = from.name,
            description = from.description,
            complexityLevel = complexityLevel,
            maxComplexityLevel = maxComplexityLevel,
            groups = from.personalityTraitGroups.map { mapTraitGroup(it) }
        )
    }

    /**
     * scale1 and scale2 become the start and end of the group's scale, and the traits are taken
     * from renleLor.
     */
    private fun mapTraitGroup(group: PersonalityTraitGroup): PersonalityTraitGroupItem {
        return PersonalityTraitGroupItem(
            identifier = group.identifier,
            name = group.name,
            personalDescription = group.personalDescription,
            description = group.description,
            scaleStart = group.scale1,
            scaleEnd = group.scale2,
            traits = group.renleLor.map { personalityTraitMapper.map(it) },
            principle = group.principle
        )
    }
}
