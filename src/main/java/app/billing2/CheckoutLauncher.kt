/*
 * Contract for suspending while a checkout for a SKU runs in an activity.
 */
package app.billing2

import android.app.Activity

interface CheckoutLauncher {
    suspend fun launch(sku: String, activity: Activity)
}
