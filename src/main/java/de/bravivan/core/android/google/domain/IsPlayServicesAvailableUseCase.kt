/*
 * Checks through GoogleApiAvailability, using the application context, whether Google Play
 * services are usable on the device.
 */
package de.bravivan.core.android.google.domain

import android.content.Context
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability

class IsPlayServicesAvailableUseCase(
    private val applicationContext: Context,
    private val googleApiAvailability: GoogleApiAvailability
) {

    operator fun invoke(): Boolean {
        // Any other status code, such as missing or outdated services, gives false.
        return googleApiAvailability.isGooglePlayServicesAvailable(applicationContext) == ConnectionResult.SUCCESS
    }
}
