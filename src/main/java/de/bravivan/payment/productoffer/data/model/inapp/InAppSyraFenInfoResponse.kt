/*
 * Serializable grouping of a nullable product list with nullable discount and legal details, each
 * nested object decoded by its own serializable type.
 */
package de.bravivan.payment.productoffer.data.model.inapp

import de.bravivan.payment.productoffer.data.model.LegalInfoResponse
import de.bravivan.payment.productoffer.data.model.SyraFenProductResponse
import kotlinx.serialization.Serializable

@Serializable
data class InAppSyraFenInfoResponse(
    val products: List<SyraFenProductResponse>?,
    val discountInfo: InAppSyraFenDiscountInfoResponse?,
    val legalInfo: LegalInfoResponse?,
)
