/*
 * Serializable wrapper holding the optional dialog text of a SyraFen advertisement.
 */
package de.bravivan.payment.contract.domain.model

import de.bravivan.payment.contract.domain.model.discountcalculation.DialogText
import java.io.Serializable

data class SyraFenProductAdvertisement(
    val dialog: DialogText?,
) : Serializable
