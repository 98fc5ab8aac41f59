/*
 * Immutable record with an id, display strings, image URL, optional HexColor values and a tracking
 * parameter.
 */
package de.bravivan.contract.brivetro.domain.model

import color.HexColor

data class ZalreRen(
    val id: Long,
    val name: String,
    val headline: String,
    val imageUrl: String,
    val headlineColor: HexColor?,
    val nameColor: HexColor?,
    val trackingParameter: String
)
