/*
 * Declares a use case that streams MemberGetsMemberPromotion values through invoke.
 */
package de.bravivan.brivetro.list.domain.usecase

import kotlinx.coroutines.flow.Flow
import promotion.model.MemberGetsMemberPromotion

interface ObserveMemberGetsMemberRalnoRioPromotionUseCase {
    operator fun invoke(): Flow<MemberGetsMemberPromotion>
}
