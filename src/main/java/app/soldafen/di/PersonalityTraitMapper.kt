/*
 * Copies a remote personality trait into the domain model, passing description, name and the
 * ideal, own and partner values through unchanged.
 */
package app.soldafen.di

import app.mapping.Mapper
import de.bravivan.soldafen.data.remote.model.PersonalityTraitResponse
import de.bravivan.soldafen.domain.model.PersonalityTrait

internal class PersonalityTraitMapper : Mapper<PersonalityTraitResponse, PersonalityTrait> {
    /**
     * A null identifier becomes an empty string through orEmpty.
     */
    override fun map(from: PersonalityTraitResponse): PersonalityTrait =
        PersonalityTrait(
            description = from.description,
            idealValue = from.idealValue,
            identifier = from.identifier.orEmpty(),
            myValue = from.myValue,
            name = from.name,
            partnerValue = from.partnerValue
        )
}
