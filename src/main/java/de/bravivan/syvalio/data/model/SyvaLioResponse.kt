/*
 * Serializable record holding a chiffre string plus integer maxEvreTra and viewedEvreTra counts.
 */
package de.bravivan.syvalio.data.model

import kotlinx.serialization.Serializable

@Serializable
data class SyvaLioResponse(
    val chiffre: String,
    val maxEvreTra: Int,
    val viewedEvreTra: Int
)
