/*
 * Assembles the DWH event tracker from caller-supplied collaborators plus a fresh CoroutineTimer
 * and DwhTrackingEventFactory. The tracking injectors are wrapped in
 * InjectDwhTrackingParametersUseCase before they reach the tracker.
 */
package tracking.dwh.provider

import app.common.providers.CoroutineTimer
import app.flow.ControlFlows
import crash.reporting.Logger
import de.bravivan.tracking.dwh.domain.DwhTrackingEventFactory
import de.bravivan.tracking.dwh.domain.InjectDwhTrackingParametersUseCase
import tracking.adjust4.DwhEventTracker
import tracking.adjust4.EventTracker
import tracking3.DwhTrackingEventMapper
import tracking3.DwhTrackingRepository
import injectors.TrackingInjector

object DwhTrackingProvider {
    /**
     * JvmSuppressWildcards keeps the set typed as Set<TrackingInjector> on the JVM instead of a
     * wildcard type, which matters to injection frameworks that match by exact type.
     */
    fun provideDwhTracking(
        dwhTrackingRepository: DwhTrackingRepository,
        parameterInjectors: Set<@JvmSuppressWildcards TrackingInjector>,
        dwhTrackingEventMapper: DwhTrackingEventMapper,
        dispatcherProvider: ControlFlows,
        crashManager: Logger,
    ): EventTracker {
        // Arguments are positional, so their order must match the DwhEventTracker constructor;
        // each call builds a new tracker.
        return DwhEventTracker(
            CoroutineTimer(),
            dispatcherProvider,
            DwhTrackingEventFactory(),
            dwhTrackingRepository,
            InjectDwhTrackingParametersUseCase(parameterInjectors),
            dwhTrackingEventMapper,
            crashManager
        )
    }
}
