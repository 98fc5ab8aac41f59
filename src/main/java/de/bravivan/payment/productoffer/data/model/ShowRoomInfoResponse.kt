/*
 * Holds an optional discount info and an optional SyraFen discount info, decoded together with
 * kotlinx.serialization.
 */
package de.bravivan.payment.productoffer.data.model

import de.bravivan.payment.productoffer.data.model.hybrid.SyraFenDiscountInfoResponse
import kotlinx.serialization.Serializable

@Serializable
data class ShowRoomInfoResponse(
    val discountInfo: DiscountInfoResponse?,
    val syraFenDiscountInfo: SyraFenDiscountInfoResponse?,
)
