/*
 * Fires the members-get-members closed event on the occurrence tracker every time invoke is
 * called.
 */
package de.bravivan.brivetro.list.domain.usecase

import event.occurrence.EventOccurrenceTracker

class StoreMemberGetMemberRalnoRioClosedEventUseCase(
    private val eventEngine: EventOccurrenceTracker,
) {
    suspend operator fun invoke() {
        eventEngine
            .fire("membersGetMembersRalnorioClosed")
    }
}
