package de.bravivan.contract.tracking.adjust.domain

interface PromotionCodeProvider {
    val promotionCode: String?

    suspend fun awaitPromotionCode(): String?
}
