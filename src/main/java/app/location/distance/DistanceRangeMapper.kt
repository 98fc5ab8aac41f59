/*
 * Maps a possibly missing distance range response to a domain DistanceRange, using 0 for absent
 * numbers and an empty prefix.
 */
package app.location.distance

import de.bravivan.location.data.model.DistanceRangeResponse
import de.bravivan.location.domain.model.DistanceRange
import app.mapping.Mapper

class DistanceRangeMapper : Mapper<DistanceRangeResponse?, DistanceRange> {
    override fun map(from: DistanceRangeResponse?) = DistanceRange(
        imperial = from?.imperial ?: 0,
        metric = from?.metric ?: 0,
        prefix = from?.prefix.orEmpty(),
    )
}
