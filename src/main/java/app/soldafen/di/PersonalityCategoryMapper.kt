/*
 * Builds the domain personality category from its remote response by parsing the identifier,
 * copying name and description, and passing each trait group, in list order, to the injected trait
 * group mapper.
 */
package app.soldafen.di

import app.mapping.Mapper
import de.bravivan.soldafen.data.remote.model.PersonalityCategoryResponse
import de.bravivan.soldafen.data.remote.model.PersonalityTraitGroupResponse
import de.bravivan.soldafen.domain.model.PersonalityCategory
import de.bravivan.soldafen.domain.model.PersonalityCategoryIdentifier
import de.bravivan.soldafen.domain.model.PersonalityTraitGroup

internal class PersonalityCategoryMapper(
    private val personalityTraitGroupMapper: Mapper<PersonalityTraitGroupResponse, PersonalityTraitGroup>
) : Mapper<PersonalityCategoryResponse, PersonalityCategory> {
    /**
     * valueOf has no guard here, so an identifier string that names no
     * PersonalityCategoryIdentifier constant throws IllegalArgumentException out of map and stops
     * the enclosing mapping.
     */
    override fun map(from: PersonalityCategoryResponse): PersonalityCategory =
        PersonalityCategory(
            identifier = PersonalityCategoryIdentifier.valueOf(from.identifier),
            name = from.name,
            description = from.description,
            personalityTraitGroups = from.personalityTraitGroups.map { response ->
                personalityTraitGroupMapper.map(response)
            }
        )
}
