/*
 * Holds a primary and a fallback owner location in memory. The primary can be written only through
 * updateLocation, while the fallback is publicly settable, and reset clears both.
 */
package app.billing.factory

import de.bravivan.ownerlocation.data.model.OwnerLocationResponse
import reset.Resettable

class OwnerLocationCache : Resettable {
    var location: OwnerLocationResponse? = null
        private set
    var fallbackLocation: OwnerLocationResponse? = null

    fun clearFallbackLocation() {
        fallbackLocation = null
    }

    fun updateLocation(ownerLocationResponse: OwnerLocationResponse) {
        location = ownerLocationResponse
    }
    override fun reset() {
        clearFallbackLocation()
        location = null
    }
}
