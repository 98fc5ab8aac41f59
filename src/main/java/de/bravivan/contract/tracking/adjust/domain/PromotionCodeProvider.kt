/*
 * Gives a promotion code at once, or by suspending until it is available.
 */
package de.bravivan.contract.tracking.adjust.domain

interface PromotionCodeProvider {
    fun getPromotionCode(): String?

    suspend fun awaitPromotionCode(): String?
}
