/*
 * Classifies each share as first or further, relative to a seven-day window kept in the event
 * tracker.
 */
package de.bravivan.brivetro.list.domain.usecase

import event.occurrence.EventOccurrenceTracker

class StoreMemberGetMemberShareEventUseCaseImpl(
    private val eventEngine: EventOccurrenceTracker,
) : StoreMemberGetMemberShareEventUseCase {
    override suspend operator fun invoke() {
        val isFirstShare = eventEngine.occurredInTimePeriod(
            eventId = "membersGetMembersFirstShare",
            duration = SEVEN_DAYS,
        )

        if (isFirstShare) {
            eventEngine
                .fire("membersGetMembersFurtherShare")
        } else {
            // Outside the window, the further-share history is reset before a new first share is
            // fired, which starts a fresh window.
            eventEngine
                .reset("membersGetMembersFurtherShare")
            eventEngine
                .fire("membersGetMembersFirstShare")
        }
    }
}
