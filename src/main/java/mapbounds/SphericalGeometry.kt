/*
 * Wraps the static SphericalMath.computeOffset call in an instance method, so callers such as
 * BoundsCalculatorImpl can receive it as a dependency.
 */
package mapbounds

import com.google.android.gms.maps.model.LatLng
import geometry.SphericalMath

class SphericalGeometry {
    fun computeOffset(from: LatLng, distance: Double, heading: Double): LatLng {
        return SphericalMath.computeOffset(from, distance, heading)
    }
}
