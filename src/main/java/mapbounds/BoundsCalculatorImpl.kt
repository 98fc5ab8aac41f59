/*
 * Computes a box around a location by offsetting it by the radius in four directions. The bounds
 * builder then encloses those four points, so the result spans roughly twice the radius in each
 * axis.
 */
package mapbounds

import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds

class BoundsCalculatorImpl(
    private val boundsBuilderProvider: BoundsBuilderProvider,
    private val sphericalUtil: SphericalGeometry
) : BoundsCalculator {

    override fun boundsAround(location: LatLng, radius: Int): LatLngBounds {
        val radiusInMeters = radius.toDouble()
        return boundsBuilderProvider.createBoundsBuilder()
            .include(sphericalUtil.computeOffset(location, radiusInMeters, 0.0))
            .include(sphericalUtil.computeOffset(location, radiusInMeters, 90.0))
            .include(sphericalUtil.computeOffset(location, radiusInMeters, 180.0))
            .include(sphericalUtil.computeOffset(location, radiusInMeters, 270.0))
            .build()
    }
}
