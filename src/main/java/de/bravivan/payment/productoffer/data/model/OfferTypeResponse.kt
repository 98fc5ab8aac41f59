/*
 * Serializable offer kinds, each encoded under its exact constant name.
 */
package de.bravivan.payment.productoffer.data.model

import kotlinx.serialization.Serializable

@Serializable
enum class OfferTypeResponse {
    WELCOME_BACK,
    DIRECT,
    CRM,
    CRM_RENEWAL,
    MARKETING,
    UNKNOWN,
}
