/*
 * Wraps a partner chiffre string in a serializable data class with value equality.
 */
package de.bravivan.contract.videocall.model

import java.io.Serializable

data class PartnerChiffre(
    val value: String
) : Serializable
