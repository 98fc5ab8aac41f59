/*
 * Decodes discount details from JSON, parsing the validity date with DateSerializer.
 */
package de.bravivan.payment.productoffer.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import serialization.DateSerializer
import java.util.Date

/**
 * Only type rejects null; signature alone has a default, so its key may be missing from the JSON.
 */
@Serializable
data class IapDiscountInfoResponse(
    @SerialName("type")
    val type: String,
    @SerialName("validThruDate")
    @Serializable(with = DateSerializer::class)
    val validThruDate: Date?,
    @SerialName("limitedDiscountRuntimeInMonths")
    val limitedDiscountRuntimeInMonths: Int?,
    @SerialName("signature")
    val signature: String? = null,
)
