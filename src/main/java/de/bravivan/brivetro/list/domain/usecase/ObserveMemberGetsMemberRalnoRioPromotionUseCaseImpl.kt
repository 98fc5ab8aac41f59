/*
 * Streams the member-gets-member promotion but forces a disabled one while either of two
 * event-based rules holds: the close event happened within fourteen days, or sharing has reached
 * its cap. Both rules come from the event tracker as flows. The combine step runs again whenever
 * either distinct value changes, once both flows have emitted.
 */
package de.bravivan.brivetro.list.domain.usecase

import event.occurrence.EventOccurrenceTracker
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import promotion.model.MemberGetsMemberPromotion
import promotion.model.MemberGetsMemberPromotionProvider

class ObserveMemberGetsMemberRalnoRioPromotionUseCaseImpl(
    private val getMemberGetsMembersPromotion: MemberGetsMemberPromotionProvider,
    private val eventEngine: EventOccurrenceTracker,
) : ObserveMemberGetsMemberRalnoRioPromotionUseCase {

    private fun isShareCappingReached(): Flow<Boolean> {
        val hasShardedForTheFirstTimeInTheLastSevenDays = eventEngine
            .observeOccurredInTimePeriod(
                eventName = MGM_FIRST_SHARE_IN_PERIOD_EVENT,
                periodInMillis = SEVEN_DAYS,
            )
            .distinctUntilChanged()
        val totalNrOfFurtherShares = eventEngine
            .observeCount(eventName = MGM_FURTHER_SHARE_EVENT)
            .distinctUntilChanged()
        return hasShardedForTheFirstTimeInTheLastSevenDays
            .combine(totalNrOfFurtherShares) {
                    firstInSevenDays,
                    totalNrOfShares,
                ->
                val nrOfSharesInCurrentPeriod = totalNrOfShares + 1
                // Adding one counts the first share on top of the further shares, so 9 further
                // shares give 10 and the cap is reached. Without a first share in the last seven
                // days, the cap never applies.
                firstInSevenDays && nrOfSharesInCurrentPeriod >= MAX_ALLOWED_SHARES_IN_SEVEN_DAYS
            }
    }

    override fun invoke(): Flow<MemberGetsMemberPromotion> {
        val isRalnorioClosedForTheLastFourteenDays = eventEngine
            .observeOccurredInTimePeriod(
                eventName = MGM_RALNORIO_CLOSED_EVENT,
                periodInMillis = FOURTEEN_DAYS,
            )
            .distinctUntilChanged()
        return isRalnorioClosedForTheLastFourteenDays
            .combine(isShareCappingReached()) {
                    isRalnorioClosedForTheLastFourteenDays,
                    isShareCappingReached,
                ->
                if (isRalnorioClosedForTheLastFourteenDays || isShareCappingReached) {
                    // Do not show, if the user closes the Super Card in the last 14 days or
                    // if the user has reached the sharing capping
                    MemberGetsMemberPromotion(false)
                } else {
                    // The provider is asked again on every combined emission where neither rule
                    // holds.
                    getMemberGetsMembersPromotion()
                }
            }
    }
}
