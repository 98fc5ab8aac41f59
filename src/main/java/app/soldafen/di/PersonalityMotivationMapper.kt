/*
 * Maps the remote pair of negative and positive motivation descriptions into the domain
 * PersonalityMotivation, sending both halves through one shared injected description mapper.
 */
package app.soldafen.di

import app.mapping.Mapper
import de.bravivan.soldafen.data.remote.model.MotivationDescriptionResponse
import de.bravivan.soldafen.data.remote.model.PersonalityMotivationResponse
import de.bravivan.soldafen.domain.model.MotivationDescription
import de.bravivan.soldafen.domain.model.PersonalityMotivation

internal class PersonalityMotivationMapper(
    private val motivationDescriptionResponseToMotivationDescriptionMapper: Mapper<MotivationDescriptionResponse, MotivationDescription>
) : Mapper<PersonalityMotivationResponse, PersonalityMotivation> {
    /**
     * Both fields use the same mapper instance, so a change to description mapping affects
     * negative and positive alike.
     */
    override fun map(from: PersonalityMotivationResponse): PersonalityMotivation =
        PersonalityMotivation(
            negative = motivationDescriptionResponseToMotivationDescriptionMapper.map(from.negative),
            positive = motivationDescriptionResponseToMotivationDescriptionMapper.map(from.positive)
        )
}
