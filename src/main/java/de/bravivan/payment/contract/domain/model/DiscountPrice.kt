/*
 * Monthly Long price framed by prefix and postfix strings; Serializable.
 */
package de.bravivan.payment.contract.domain.model

import java.io.Serializable

data class DiscountPrice(val prefix: String, val monthlyPrice: Long, val postfix: String) : Serializable
