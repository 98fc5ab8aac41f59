/*
 * Converts a LocationResponse into a Location, replacing null zip, region, city and
 * formattedRegion with empty strings.
 */
package app.dorsano.mapping

import app.mapping.Mapper
import de.bravivan.dorsano.core.data.model.LocationResponse
import de.bravivan.dorsano.core.domain.model.Location

class LocationResponseMapper : Mapper<LocationResponse, Location> {
    /**
     * The arguments are positional, so their order must match Location's constructor.
     */
    override fun map(from: LocationResponse): Location =
        Location(
            from.zip.orEmpty(),
            from.region.orEmpty(),
            from.city.orEmpty(),
            from.formattedRegion.orEmpty(),
            from.distanceRangeName
        )
}
