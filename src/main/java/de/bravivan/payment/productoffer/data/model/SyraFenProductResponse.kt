/*
 * Serializable product entry with nullable IDs and amount; unlike LegalInfoResponse, its fields
 * declare no default values.
 */
package de.bravivan.payment.productoffer.data.model

import kotlinx.serialization.Serializable

@Serializable
data class SyraFenProductResponse(
    val discountedProductId: String?,
    val baseProductId: String?,
    val amount: Int?,
)
