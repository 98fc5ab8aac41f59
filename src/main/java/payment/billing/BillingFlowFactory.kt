/*
 * Creates a new PurchaseFlow for each activity it is given, passing on the billing client and
 * response-code mapper it holds, so each call to createSource yields a fresh source bound to that
 * activity.
 */
package payment.billing

import android.app.Activity
import app.billing2.BillingResultSource
import app.billing2.BillingResultSourceFactory
import app.billing3.GooglePlayBillingClient
import de.bravivan.payment.inapppurchase.domain.mapper.BillingResponseCodeToBillingErrorTypeMapper

class BillingFlowFactory(
    private val billingClient: GooglePlayBillingClient,
    private val billingResponseCodeToBillingErrorTypeMapper: BillingResponseCodeToBillingErrorTypeMapper,
) : BillingResultSourceFactory {

    override fun createSource(activity: Activity): BillingResultSource = PurchaseFlow(
        billingClient = billingClient,
        activity = activity,
        billingResponseCodeToBillingErrorTypeMapper = billingResponseCodeToBillingErrorTypeMapper,
    )
}
