/*
 * Routes analytics events once an AnalyticsConnector arrives from the ValueSource. Until then,
 * callers get a buffering sink and a deferred logger. On arrival, a listener is registered and a
 * relay and a 500 ms timed logger are built. Listeners gathered so far move onto the relay, and
 * both volatile fields are swapped. The lambdas returned by getEventLogger and getEventSink read
 * those fields on every call, so callers keep working across the swap.
 */
package app.crashlytics;

import analytics.AnalyticsConnector;

import analyticsevents.AnalyticsConnectorBridge;
import analyticsevents.AnalyticsEventLogger;
import analyticsevents.AnalyticsEventRelay;
import analyticsevents.DeferredAnalyticsEventLogger;
import analyticsevents.TimedAnalyticsEventLogger;

import eventsinks.AnalyticsEventListener;
import eventsinks.AnalyticsEventSink;
import eventsinks.BufferingAnalyticsSink;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.userdata.metadata.LogManager;

import app.valuesource.ValueSource;

public class AnalyticsBridge {
    private final ValueSource<AnalyticsConnector> analyticsConnector;
    private volatile AnalyticsEventSink eventSink;
    private volatile AnalyticsEventLogger eventLogger;
    /**
     * Listeners added while the sink is still buffering, copied onto the relay at swap time;
     * guarded by this object's monitor.
     */
    private final List<AnalyticsEventListener> pendingListeners;

    public AnalyticsBridge(ValueSource<AnalyticsConnector> analyticsConnectorProvider) {
        this(analyticsConnectorProvider, new BufferingAnalyticsSink(), new DeferredAnalyticsEventLogger());
    }

    private void registerAnalyticsListener() {
        analyticsConnector.requestValue(provider -> {
            LogManager.getLogger().debug("AnalyticsConnector now available.");
            AnalyticsConnector connector = provider.get();
            AnalyticsConnectorBridge bridge = new AnalyticsConnectorBridge(connector);
            AnalyticsConnectorListener listener = new AnalyticsConnectorListener();

            AnalyticsConnector.AnalyticsListenerRegistration handle = registerListener(connector, listener);
            // When both origins fail, nothing is swapped: the buffering sink and deferred logger
            // stay in place, since registration is attempted only from the constructor.
            if (handle == null) {
                LogManager.getLogger().warn("Could not register Firebase Analytics listener; a listener is already registered.");
                return;
            }
            LogManager.getLogger().debug("Registered Firebase Analytics listener.");
            AnalyticsEventRelay eventRelay = new AnalyticsEventRelay();
            TimedAnalyticsEventLogger sink = new TimedAnalyticsEventLogger(bridge, 500, TimeUnit.MILLISECONDS);
            // Same monitor as getEventSink's lambda, so a concurrently added listener is either in
            // pendingListeners before the copy or added to the relay after eventSink changes, and
            // none is lost.
            synchronized(this) {
                // 把此前缓存的监听器转交给新的事件中转
                Iterator<AnalyticsEventListener> it = pendingListeners.iterator();
                while (it.hasNext()) {
                    AnalyticsEventListener next = it.next();
                    eventRelay.addListener(next);
                }
                // The listener's sinks stay null from registration until these setters run, and
                // AnalyticsConnectorListener skips null sinks, so messages arriving in that gap
                // are not forwarded.
                listener.setDefaultSink(eventRelay);
                listener.setCrashlyticsSink(sink);
                eventSink = eventRelay;
                eventLogger = sink;
            }
        });
    }

    // 先以"clx"来源注册，失败时退回到"crash"来源
    private static AnalyticsConnector.AnalyticsListenerRegistration registerListener(
            AnalyticsConnector connector,
            AnalyticsConnectorListener listener) {
        AnalyticsConnector.AnalyticsListenerRegistration listenerRegistration = connector.registerListener("clx", listener);
        if (listenerRegistration == null) {
            LogManager.getLogger().debug("Could not register AnalyticsConnectorListener with Crashlytics origin.");
            listenerRegistration = connector.registerListener("crash", listener);
            if (listenerRegistration != null)
                LogManager.getLogger().warn("A new version of the Google Analytics for Firebase SDK is now available. For improved performance and compatibility with Crashlytics, please update to the latest version.");
        }
        return listenerRegistration;
    }

    public AnalyticsEventLogger getEventLogger() {
        return (event, params) -> eventLogger.logEvent(event, params);
    }

    public AnalyticsEventSink getEventSink() {
        return listener -> {
            synchronized(this) {
                // Only while a BufferingAnalyticsSink is current is the listener also kept for
                // transfer; after the swap it goes straight to the relay.
                if (eventSink instanceof BufferingAnalyticsSink)
                    pendingListeners.add(listener);
                eventSink.addListener(listener);
            }
        };
    }

    public AnalyticsBridge(
            ValueSource<AnalyticsConnector> analyticsConnector,
            AnalyticsEventSink eventSink,
            AnalyticsEventLogger eventLogger) {
        this.analyticsConnector = analyticsConnector;
        this.eventSink = eventSink;
        this.pendingListeners = new ArrayList<>();
        this.eventLogger = eventLogger;
        // Must stay last: its callback iterates pendingListeners and overwrites eventSink and
        // eventLogger, so the list must already exist.
        this.registerAnalyticsListener();
    }
}
