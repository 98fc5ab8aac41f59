/*
 * Returns a new, empty LatLngBounds.Builder on each call.
 */
package mapbounds

import com.google.android.gms.maps.model.LatLngBounds

class BoundsBuilderProvider {
    fun createBoundsBuilder(): LatLngBounds.Builder {
        return LatLngBounds.Builder()
    }
}
