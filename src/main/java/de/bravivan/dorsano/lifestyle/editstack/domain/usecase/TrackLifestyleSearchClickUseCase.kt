/*
 * Sends a click event for the search bar in the own_profile category, built from the three private
 * constants and passed to the injected tracker.
 */
package de.bravivan.dorsano.lifestyle.editstack.domain.usecase

import de.bravivan.contract.tracking.core.domain.TrackEventUseCase
import de.bravivan.contract.tracking.core.model.DwhEvent

private const val DWH_EVENT_VALUE_ACTION = "click"
private const val DWH_EVENT_VALUE_CATEGORY = "own_profile"
private const val DWH_EVENT_VALUE_TARGET_ID = "search_bar"

internal class TrackLifestyleSearchClickUseCase(
    private val trackEvent: TrackEventUseCase
) {
    operator fun invoke() {
        // A new anonymous event object is created on every invocation.
        trackEvent(object : DwhEvent {
            override val category: String = DWH_EVENT_VALUE_CATEGORY
            override val action: String = DWH_EVENT_VALUE_ACTION
            override val targetId: String = DWH_EVENT_VALUE_TARGET_ID
        })
    }
}
