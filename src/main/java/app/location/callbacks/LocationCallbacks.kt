/*
 * Adapts Android location and NMEA callbacks to two lambdas: each new fix goes to onNewLocation,
 * each NMEA sentence only triggers onNmeaReceived, and provider state changes are ignored.
 */
package app.location.callbacks

import android.location.Location
import android.location.LocationListener
import android.location.OnNmeaMessageListener
import android.os.Bundle

internal class LocationCallbacks(
    private val onNewLocation: (Location) -> Unit,
    private val onNmeaReceived: () -> Unit
) : LocationListener, OnNmeaMessageListener {
    override fun onLocationChanged(loc: Location) = onNewLocation(loc)
    override fun onProviderDisabled(provider: String) {}
    override fun onProviderEnabled(provider: String) {}
    override fun onStatusChanged(provider: String?, status: Int, extras: Bundle?) {}
    /**
     * The NMEA message text and timestamp are dropped; the callback only signals arrival.
     */
    override fun onNmeaMessage(message: String, timestamp: Long) = onNmeaReceived()
}
