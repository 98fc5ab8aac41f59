/*
 * Serializable model holding a nullable consumable count under JSON key amount.
 */
package de.bravivan.usercredits.data.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class UserConsumablesResponse(
    @SerialName("amount") val amount: Int?,
)
