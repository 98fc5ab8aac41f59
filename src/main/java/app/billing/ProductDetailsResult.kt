package app.billing

import com.android.billingclient.api.f_2
import com.android.billingclient.api.h_2

/**
 * productDetailsList is null when the callback supplied none.
 */
data class ProductDetailsResult(
    val billingResult: f_2,
    val productDetailsList: List<h_2>?
)
