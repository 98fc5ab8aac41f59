/*
 * Assembles the top-level domain personality from its remote response with two injected mappers:
 * categories are mapped one by one, while the whole motivations object goes to the motivation
 * mapper in a single call.
 */
package app.soldafen.di

import app.mapping.Mapper
import de.bravivan.soldafen.data.remote.model.PersonalityCategoryResponse
import de.bravivan.soldafen.data.remote.model.PersonalityMotivationResponse
import de.bravivan.soldafen.data.remote.model.PersonalityResponse
import de.bravivan.soldafen.domain.model.Personality
import de.bravivan.soldafen.domain.model.PersonalityCategory
import de.bravivan.soldafen.domain.model.PersonalityMotivation

internal class PersonalityMapper(
    private val personalityCategoriesMapper: Mapper<PersonalityCategoryResponse, PersonalityCategory>,
    private val personalityMotivationResponseToPersonalityMotivationMapper: Mapper<PersonalityMotivationResponse, PersonalityMotivation>
) : Mapper<PersonalityResponse, Personality> {
    /**
     * Arguments run in the order written, so categories are mapped first; an exception from any
     * category, such as an unknown category identifier, ends map before motivations are touched
     * and no Personality is returned.
     */
    override fun map(from: PersonalityResponse): Personality =
        Personality(
            categories = from.categories.map { personalityCategoriesMapper.map(it) },
            motivations = personalityMotivationResponseToPersonalityMotivationMapper.map(from.motivations)
        )
}
