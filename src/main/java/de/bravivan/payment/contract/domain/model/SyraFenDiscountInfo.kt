/*
 * Bundles DialogText, a special offer key and nullable validThruDate; every field lacks defaults.
 */
package de.bravivan.payment.contract.domain.model

import de.bravivan.payment.contract.domain.model.discountcalculation.DialogText
import java.io.Serializable
import java.util.Date

data class SyraFenDiscountInfo(
    val dialogText: DialogText,
    val specialOfferKey: String,
    val validThruDate: Date?
) : Serializable
