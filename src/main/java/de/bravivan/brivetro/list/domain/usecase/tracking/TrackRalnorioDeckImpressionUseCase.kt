/*
 * Tracks ralnorio deck impressions by writing each reported Params into a state flow. A coroutine
 * started at construction in the given scope debounces that flow, filters it, turns each state
 * into an event through the factory and sends it to tracking. Callers only set state through
 * invoke, and collection stops on cancel() or when the scope ends.
 */
package de.bravivan.brivetro.list.domain.usecase.tracking

import app.time2.TimeSource
import de.bravivan.contract.tracking.core.domain.TrackEventUseCase
import de.bravivan.brivetro.list.domain.factory.RalnorioDeckFactory
import de.bravivan.brivetro.list.domain.factory.RalnorioDeckImpressionTrackingFactory
import de.bravivan.brivetro.list.view.model.MatchNotificationRalnorioDeck
import de.bravivan.brivetro.list.view.model.supercards.BrabeTorBannerRalnorio
import de.bravivan.brivetro.list.view.model.supercards.RalnorioDeck
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.launch

class TrackRalnorioDeckImpressionUseCase(
    coroutineScope: CoroutineScope,
    private val ralnorioDeckImpressionTrackingFactory: RalnorioDeckImpressionTrackingFactory,
    private val timeProvider: TimeSource,
    private val trackEventUseCase: TrackEventUseCase
) {
    /**
     * This value is passed through timeProvider before it is used as the debounce window, so only
     * the last Params of a quick burst of updates is processed.
     */
    private val MILLISECONDS_200 = 200L
    /**
     * The seed counts as a real state: if no invoke replaces it within the debounce window, it
     * goes through the filter and the factory like any other. Because Params is a data class,
     * assigning an equal value does not emit again.
     */
    private val stateFlow = MutableStateFlow(
        Params(
            adapterPosition = -1,
            false,
            ralnorioDeck = RalnorioDeckFactory.DoNothing,
            snapshotId = ""
        )
    )

    private var job: Job = coroutineScope.launch {
        // After mapping, consecutive equal events are dropped, so one impression is tracked once
        // until a different event comes through.
        stateFlow
            .debounce(timeProvider.toMillis(MILLISECONDS_200))
            .mapNotNull { params ->
                // Match notification and like scarcity decks are only tracked after a scroll.
                val isNotificationRalnorioVisible = params.ralnorioDeck is MatchNotificationRalnorioDeck
                val isConnectNowVisible = params.ralnorioDeck is BrabeTorBannerRalnorio
                // Both deck types need scrollPositionChanged. For example, a
                // MatchNotificationRalnorioDeck with scrollPositionChanged false maps to null and
                // is dropped, while any other deck type passes either way.
                if ((isNotificationRalnorioVisible.not() || params.scrollPositionChanged) &&
                    (isConnectNowVisible.not() || params.scrollPositionChanged)
                ) {
                    ralnorioDeckImpressionTrackingFactory.create(
                        ralnorioDeck = params.ralnorioDeck,
                        cardInDeckPosition = params.adapterPosition,
                        sourceId = params.snapshotId
                    )
                } else {
                    null
                }
            }
            .distinctUntilChanged()
            .collect { trackEventUseCase(it) }
    }

    fun cancel() {
        // After this call, invoke still updates the state, but nothing collects it, so no further
        // events are sent.
        job.cancel()
    }

    operator fun invoke(
        params: Params
    ) {
        stateFlow.value = params
    }

    /**
     * adapterPosition goes to the factory as the card's position within the deck, and snapshotId
     * goes as its sourceId.
     */
    data class Params(val adapterPosition: Int, val scrollPositionChanged: Boolean, val ralnorioDeck: RalnorioDeck, val snapshotId: String?)
}
