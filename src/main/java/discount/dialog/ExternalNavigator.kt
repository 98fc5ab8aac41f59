/*
 * Opens the discount paywall from an Activity for an origin and returns whether it opened.
 */
package discount.dialog

import android.app.Activity
import de.bravivan.core.android.model.PaywallOrigin

interface ExternalNavigator {
    suspend fun openDiscountPaywall(activity: Activity, origin: PaywallOrigin.DiscountLayer): Boolean
}
