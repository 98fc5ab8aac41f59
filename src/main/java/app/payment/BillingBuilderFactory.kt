/*
 * Wraps the Play Billing library's static newBuilder calls in instance methods. Each call returns
 * a new, unconfigured builder for the billing client, a purchase flow, a flow's product details, a
 * product-details query or one queried product.
 */
package app.payment

import android.content.Context
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.QueryProductDetailsParams

class BillingBuilderFactory {
    fun newBillingClientBuilder(applicationContext: Context): BillingClient.Builder =
        BillingClient.newBuilder(applicationContext)

    fun newBillingFlowParamsBuilder(): BillingFlowParams.Builder =
        BillingFlowParams.newBuilder()

    fun newProductDetailsParamsBuilder(): BillingFlowParams.ProductDetailsParams.Builder =
        BillingFlowParams.ProductDetailsParams.newBuilder()

    fun newQueryProductDetailsParamsBuilder(): QueryProductDetailsParams.Builder =
        QueryProductDetailsParams.newBuilder()

    fun newProductBuilder(): QueryProductDetailsParams.Product.Builder =
        QueryProductDetailsParams.Product.newBuilder()
}
