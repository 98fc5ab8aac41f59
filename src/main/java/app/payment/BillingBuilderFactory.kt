package app.payment

import android.content.Context
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.e_2
import com.android.billingclient.api.i_2

/**
 * Creates fresh Play Billing builders on each call so callers can substitute them.
 */
class BillingBuilderFactory {
    fun newBillingClientBuilder(applicationContext: Context): BillingClient.Builder =
        BillingClient.newBuilder(applicationContext)

    fun newBillingFlowParamsBuilder(): e_2.a_2 =
        e_2.a()

    fun newProductDetailsParamsBuilder(): e_2.b_2.a_2 =
        e_2.b_2.a()

    fun newQueryProductDetailsParamsBuilder(): i_2.a_2 =
        i_2.a()

    fun newProductBuilder(): i_2.b_2.a_2 =
        i_2.b_2.a()
}
