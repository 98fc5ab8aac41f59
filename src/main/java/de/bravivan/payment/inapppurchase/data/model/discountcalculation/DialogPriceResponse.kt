/*
 * Holds a dialog price between an optional prefix and postfix; every field may be null.
 */
package de.bravivan.payment.inapppurchase.data.model.discountcalculation

import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable
import kotlinx.serialization.SerialName

@JsonClass(generateAdapter = true)
@Serializable
data class DialogPriceResponse(
    val prefix: String?,
    @SerialName("bestUnitPrice")
    val price: Long?,
    val postfix: String?,
)
