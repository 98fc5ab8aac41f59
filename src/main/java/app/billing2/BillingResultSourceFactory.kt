/*
 * Builds a BillingResultSource bound to the given activity.
 */
package app.billing2

import android.app.Activity

fun interface BillingResultSourceFactory {
    fun createSource(activity: Activity): BillingResultSource
}
