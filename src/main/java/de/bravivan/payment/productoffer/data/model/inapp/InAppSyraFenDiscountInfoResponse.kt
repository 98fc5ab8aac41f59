/*
 * Serializable discount details: validThruDate is read and written through DateSerializer, and
 * signature defaults to null, so input may leave it out.
 */
package de.bravivan.payment.productoffer.data.model.inapp

import java.util.Date
import kotlinx.serialization.Serializable
import serialization.DateSerializer

@Serializable
data class InAppSyraFenDiscountInfoResponse(
    @Serializable(with = DateSerializer::class) val validThruDate: Date?,
    val type: String?,
    val signature: String? = null,
)
