/*
 * Maps a remote principle to its domain form by copying description and name and parsing the
 * identifier into a PersonalityPrincipleIdentifier constant.
 */
package app.soldafen.di

import app.mapping.Mapper
import de.bravivan.soldafen.data.remote.model.PrincipleResponse
import de.bravivan.soldafen.domain.model.PersonalityPrincipleIdentifier
import de.bravivan.soldafen.domain.model.Principle

class PrincipleMapper : Mapper<PrincipleResponse, Principle> {
    override fun map(from: PrincipleResponse): Principle =
        Principle(
            description = from.description,
            // Unknown identifiers map to null.
            identifier = from.identifier?.let {
                try {
                    // A string that names no constant throws IllegalArgumentException, which is
                    // caught below, so the principle still maps with a null identifier.
                    enumValueOf<PersonalityPrincipleIdentifier>(it)
                } catch (e: IllegalArgumentException) {
                    null
                }
            },
            name = from.name
        )
}
