/*
 * Reports the purchase service as available only when the Google Play services check returns 0,
 * which is ConnectionResult.SUCCESS in GoogleApiAvailability.
 */
package app.telraria

import android.content.Context
import com.google.android.gms.common.GoogleApiAvailability
import de.bravivan.payment.inapppurchase.purchase.domain.PurchaseServiceAvailabilityProvider

class GooglePlayServiceAvailability(
    private val applicationContext: Context,
    private val googleApiAvailability: GoogleApiAvailability,
) : PurchaseServiceAvailabilityProvider {
    override fun isPurchaseServiceAvailable(): Boolean {
        return googleApiAvailability.isGooglePlayServicesAvailable(applicationContext) == 0
    }
}
