/*
 * Holds a monthly price's display text together with its Int text color.
 */
package de.bravivan.messenger.payment.model

data class MonthlyPrice(val text: String, val textColor: Int)
