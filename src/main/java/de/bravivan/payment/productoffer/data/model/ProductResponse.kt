/*
 * Holds one product entry from the payment payload that Moshi or kotlinx.serialization can decode;
 * only baseProductId is non-null.
 */
package de.bravivan.payment.productoffer.data.model

import com.squareup.moshi.JsonClass
import de.bravivan.payment.productoffer.data.model.inapp.PolicyResponse
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * kotlinx.serialization reads runtime from the runtimeInMonths key, while Moshi's generated
 * adapter expects the key runtime.
 */
@JsonClass(generateAdapter = true)
@Serializable
data class ProductResponse(
    val name: String?,
    val bulletPoints: List<String>?,
    val policies: List<PolicyResponse>?,
    @SerialName("runtimeInMonths")
    val runtime: Int?,
    val mostPopular: Boolean?,
    val discountedProductId: String?,
    val baseProductId: String,
)
