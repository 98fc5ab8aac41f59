/*
 * Maps a segmented location response to its domain model, copying both segments as they are.
 */
package app.location.distance

import de.bravivan.location.data.model.DistanceRangeResponse
import de.bravivan.location.data.model.SegmentedLocationResponse
import de.bravivan.location.domain.model.DistanceRange
import de.bravivan.location.domain.model.SegmentedLocation
import app.mapping.Mapper

internal class SegmentedLocationMapper(
    private val distanceRangeMapper: Mapper<DistanceRangeResponse?, DistanceRange>,
) : Mapper<SegmentedLocationResponse, SegmentedLocation> {

    override fun map(from: SegmentedLocationResponse) = SegmentedLocation(
        segmentOne = from.segmentOne,
        segmentTwo = from.segmentTwo,
        distanceRange = distanceRangeMapper.map(from.distanceRange),
    )
}
