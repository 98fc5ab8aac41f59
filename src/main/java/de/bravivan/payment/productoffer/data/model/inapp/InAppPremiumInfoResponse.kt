/*
 * Describes a JSON payload carrying product entries, legal information and optional discount
 * information, decoded with kotlinx.serialization.
 */
package de.bravivan.payment.productoffer.data.model.inapp

import de.bravivan.payment.productoffer.data.model.IapDiscountInfoResponse
import de.bravivan.payment.productoffer.data.model.LegalInfoResponse
import de.bravivan.payment.productoffer.data.model.ProductResponse
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only discountInfo has a default, so under default Json settings a missing discountInfo key
 * decodes as null, while products and legalInfo keys must be present even when their values are
 * null.
 */
@Serializable
data class InAppPremiumInfoResponse(
    @SerialName("products")
    val products: List<ProductResponse>?,
    @SerialName("legalInfo")
    val legalInfo: LegalInfoResponse?,
    @SerialName("discountInfo")
    val discountInfo: IapDiscountInfoResponse? = null
)
