/*
 * Pairs an amount with its unit, offering UNDEFINED as a shared zero-amount default instance.
 */
package de.bravivan.payment.contract.domain.model

import java.io.Serializable

data class ProductAvailability(
    val amount: Int,
    val unit: ProductUnit
) : Serializable {
    companion object {
        val UNDEFINED = ProductAvailability(0, ProductUnit.UNDEFINED)
    }
}
