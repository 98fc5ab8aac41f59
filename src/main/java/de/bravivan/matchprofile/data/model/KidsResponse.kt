/*
 * A serializable pair of kid counts: how many are at home, and the total.
 */
package de.bravivan.matchprofile.data.model

import kotlinx.serialization.Serializable

@Serializable
data class KidsResponse(
    val atHome: Int,
    val total: Int
)
