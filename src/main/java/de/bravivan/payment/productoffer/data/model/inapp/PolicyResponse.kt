/*
 * Decodes one policy entry whose name must be present and non-null, while amount may be null.
 */
package de.bravivan.payment.productoffer.data.model.inapp

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PolicyResponse(
    @SerialName("name")
    val name: String,
    @SerialName("amount")
    val amount: Int?,
)
