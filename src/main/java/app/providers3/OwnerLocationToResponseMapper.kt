/*
 * Maps a domain OwnerLocation back to OwnerLocationResponse by copying country, language and
 * stateCode unchanged. It is the inverse of OwnerLocationResponseMapper, so a round trip gives
 * equal field values.
 */
package app.providers3

import app.mapping.Mapper
import de.bravivan.contract.ownerlocation.domain.model.OwnerLocation
import de.bravivan.ownerlocation.data.model.OwnerLocationResponse

class OwnerLocationToResponseMapper: Mapper<OwnerLocation, OwnerLocationResponse> {

    override fun map(from: OwnerLocation): OwnerLocationResponse {
        return OwnerLocationResponse(
            country = from.country,
            language = from.language,
            stateCode = from.stateCode
        )
    }
}
