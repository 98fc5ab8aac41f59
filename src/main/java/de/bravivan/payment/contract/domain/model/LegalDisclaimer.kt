/*
 * Disclaimer text split around an optional Double discount value; Serializable.
 */
package de.bravivan.payment.contract.domain.model

import java.io.Serializable

data class LegalDisclaimer(val prefix: String, val discount: Double?, val postfix: String) : Serializable
