/*
 * Turns a remote motivation into the domain model, copying description and name unchanged and
 * parsing the identifier string into a MotivationIdentifier constant.
 */
package app.soldafen.di

import app.mapping.Mapper
import de.bravivan.soldafen.data.remote.model.MotivationResponse
import de.bravivan.soldafen.domain.model.Motivation
import de.bravivan.soldafen.domain.model.MotivationIdentifier

internal class MotivationMapper : Mapper<MotivationResponse, Motivation> {
    override fun map(from: MotivationResponse): Motivation =
        Motivation(
            description = from.description,
            // Unknown identifiers map to null.
            identifier = from.identifier?.let {
                try {
                    // enumValueOf needs the exact constant name; any other string throws and is
                    // turned into null below.
                    enumValueOf<MotivationIdentifier>(it)
                } catch (e: IllegalArgumentException) {
                    null
                }
            },
            name = from.name
        )
}
