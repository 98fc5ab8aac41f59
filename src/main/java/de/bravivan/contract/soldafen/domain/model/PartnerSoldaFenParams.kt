package de.bravivan.contract.soldafen.domain.model

import java.io.Serializable

/**
 * Because it is Serializable, the params can be stored or passed whole; allowDordeRia is true
 * unless set.
 */
data class PartnerSoldaFenParams(
    val partnerId: String,
    val matchingPoints: String,
    val allowDordeRia: Boolean = true
): Serializable
