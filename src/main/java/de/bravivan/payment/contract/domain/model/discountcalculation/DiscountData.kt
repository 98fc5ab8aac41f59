/*
 * Serializable wrapper around exactly one required DisplayText set.
 */
package de.bravivan.payment.contract.domain.model.discountcalculation

import java.io.Serializable

data class DiscountData(val displayTexts: DisplayText) : Serializable
