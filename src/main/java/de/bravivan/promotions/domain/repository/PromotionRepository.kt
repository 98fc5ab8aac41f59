/*
 * Domain contract that suspends to supply a MemberGetsMemberPromotion without exposing how it is
 * fetched.
 */
package de.bravivan.promotions.domain.repository

import promotion.model.MemberGetsMemberPromotion

interface PromotionRepository {

    suspend fun getPromotion(): MemberGetsMemberPromotion
}
