/*
 * Hands out countdown timers as StateFlows keyed by their end date. The first observer of a date
 * starts a coroutine timer in the given scope and caches its flow. Later observers of the same
 * date get that same flow. Each flow starts at Init, then receives Tick values and finally
 * TimerFinished.
 */
package timer

import app.common.providers.CoroutineTimerFactory
import app.time2.TimeSource
import de.bravivan.contract.datetime.domain.model.TimerAction
import de.bravivan.datetime.timer.domain.repository.TimerRepository
import java.util.Date
import java.util.concurrent.ConcurrentHashMap
import kotlin.math.max
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class TimerRepositoryImpl(
    private val coroutineScope: CoroutineScope,
    private val coroutineTimerFactory: CoroutineTimerFactory,
    private val timeProvider: TimeSource,
) : TimerRepository {
    /**
     * Concurrent map, because observeTimer may be called from several threads. Each date keeps the
     * same flow for later callers.
     */
    private val timersByValidThruDate =
        ConcurrentHashMap<Date, MutableStateFlow<TimerAction>>()

    override fun observeTimer(validThruDate: Date): StateFlow<TimerAction> {
        // Reuse the timer already running for the same end date.
        val existingTimer = timersByValidThruDate[validThruDate]

        // A cached flow is returned as is, in whatever state it has reached, and no second timer
        // is started.
        if (existingTimer != null) return existingTimer

        val timer = MutableStateFlow<TimerAction>(TimerAction.Init)

        val currentTime = timeProvider.getCurrentMillis()
        // An end date already in the past is clamped to zero. For example, 5,000 ms before now
        // gives max(0, -5000) = 0.
        val duration = max(0L, validThruDate.time - currentTime)


        // Emissions check isActive, so nothing is emitted once the launching coroutine or its
        // scope is cancelled.
        coroutineScope.launch {
            coroutineTimerFactory.createTimer().startTimer(
                duration,
                onTick = { currentTimeInMillis ->
                    if (isActive) timer.emit(
                        TimerAction.Tick(
                            currentTimeInMillis
                        )
                    )
                },
                onFinish = { if (isActive) timer.emit(TimerAction.TimerFinished) },
                isCancelled = null,
            )
        }

        // The flow is cached after the launch has been scheduled, and is keyed by the exact Date
        // value.
        timersByValidThruDate[validThruDate] = timer

        return timer
    }
}
