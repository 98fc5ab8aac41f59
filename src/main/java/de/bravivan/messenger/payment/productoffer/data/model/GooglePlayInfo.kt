/*
 * Google Play paywall data: the offered product pairs, plus discount details and legal flags.
 */
package de.bravivan.messenger.payment.productoffer.data.model

data class GooglePlayInfo(
    val products: List<ProductPair>,
    val iapDiscountInfo: IapDiscountInfo,
    val legalInfo: LegalInfo
)
