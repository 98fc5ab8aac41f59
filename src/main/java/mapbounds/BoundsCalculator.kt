/*
 * Contract for computing a LatLngBounds box around a point and radius.
 */
package mapbounds

import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds

interface BoundsCalculator {
    fun boundsAround(location: LatLng, radius: Int): LatLngBounds
}
