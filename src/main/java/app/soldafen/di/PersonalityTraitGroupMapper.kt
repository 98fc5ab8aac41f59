/*
 * Converts a remote personality trait group into the domain model. It parses the identifier into
 * an enum, copies name, description and both scales, and hands three nested parts to injected
 * mappers: the optional personal description, each trait in renleLor, and the optional principle.
 */
package app.soldafen.di

import app.mapping.Mapper
import de.bravivan.soldafen.data.remote.model.PersonalityTraitGroupDescriptionResponse
import de.bravivan.soldafen.data.remote.model.PersonalityTraitGroupResponse
import de.bravivan.soldafen.data.remote.model.PersonalityTraitResponse
import de.bravivan.soldafen.data.remote.model.PrincipleResponse
import de.bravivan.soldafen.domain.model.PersonalityTrait
import de.bravivan.soldafen.domain.model.PersonalityTraitGroup
import de.bravivan.soldafen.domain.model.PersonalityTraitGroupDescription
import de.bravivan.soldafen.domain.model.PersonalityTraitGroupIdentifier
import de.bravivan.soldafen.domain.model.Principle

internal class PersonalityTraitGroupMapper(
    private val personalityTraitGroupDescriptionMapper: Mapper<PersonalityTraitGroupDescriptionResponse, PersonalityTraitGroupDescription>,
    private val personalityTraitMapper: Mapper<PersonalityTraitResponse, PersonalityTrait>,
    private val principleResponseMapper: Mapper<PrincipleResponse, Principle>
) : Mapper<PersonalityTraitGroupResponse, PersonalityTraitGroup> {
    /**
     * With ?.let, a null personalDescription or principle stays null and its mapper is not called,
     * while every renleLor element is mapped in list order.
     */
    override fun map(from: PersonalityTraitGroupResponse): PersonalityTraitGroup =
        PersonalityTraitGroup(
            // Unknown identifiers map to null.
            identifier = from.identifier?.let {
                try {
                    // A string that names no PersonalityTraitGroupIdentifier constant throws here;
                    // the catch turns it into null, so the rest of the group still maps.
                    enumValueOf<PersonalityTraitGroupIdentifier>(it)
                } catch (e: IllegalArgumentException) {
                    null
                }
            },
            name = from.name,
            description = from.description,
            personalDescription = from.personalDescription?.let { personalityTraitGroupDescriptionMapper.map(it) },
            renleLor = from.renleLor.map { personalityTraitMapper.map(it) },
            principle = from.principle?.let { principleResponseMapper.map(it) },
            scale1 = from.scale1,
            scale2 = from.scale2
        )
}
