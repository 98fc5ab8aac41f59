/*
 * Maps an OwnerLocationResponse to the domain OwnerLocation by copying country, language and
 * stateCode one to one.
 */
package app.providers3

import app.mapping.Mapper
import de.bravivan.contract.ownerlocation.domain.model.OwnerLocation
import de.bravivan.ownerlocation.data.model.OwnerLocationResponse

class OwnerLocationResponseMapper: Mapper<OwnerLocationResponse, OwnerLocation> {

    /**
     * OwnerLocationToResponseMapper does the reverse copy, so a field added here must be added
     * there too.
     */
    override fun map(from: OwnerLocationResponse): OwnerLocation {
        return OwnerLocation(
            country = from.country,
            language = from.language,
            stateCode = from.stateCode
        )
    }
}
