/*
 * Receives analytics messages from the connector, pulls the event name and parameter bundle out of
 * each, and forwards the event to one of two sinks chosen by its origin. Both sinks are supplied
 * later through setters, and until a sink is set its events are dropped.
 */
package app.crashlytics;

import android.os.Bundle;

import java.util.Locale;

import analytics.AnalyticsConnector;

import analyticsevents.AnalyticsSink;

import app.userdata.metadata.LogManager;

class AnalyticsConnectorListener implements AnalyticsConnector.AnalyticsListener {
    /**
     * Events whose "_o" origin value is "clx" are sent to {@link #crashlyticsSink},
     * all others to {@link #defaultSink}.
     */
    private AnalyticsSink defaultSink;
    private AnalyticsSink crashlyticsSink;

    private static void dispatch(AnalyticsSink sink, String eventName, Bundle params) {
        // A null sink means its setter has not run yet, so the event is skipped without error.
        if (sink != null) {
            sink.onEvent(eventName, params);
        }
    }

    @Override
    public void onMessage(int num, Bundle bundle) {
        LogManager.getLogger().verbose(String.format(Locale.US, "Analytics listener received message. ID: %d, Extras: %s", num, bundle));
        if (bundle != null) {
            String eventName = bundle.getString("name");
            if (eventName != null) {
                Bundle params = bundle.getBundle("params");
                // Missing params become an empty Bundle, so dispatchEvent can read "_o" without a
                // null check; a message with no name or a null bundle is ignored.
                if (params == null) {
                    params = new Bundle();
                }
                this.dispatchEvent(eventName, params);
            }
        }
    }

    private void dispatchEvent(String eventName, Bundle params) {
        String origin = params.getString("_o");
        AnalyticsSink sink = "clx".equals(origin) ? crashlyticsSink : defaultSink;
        dispatch(sink, eventName, params);
    }

    public void setDefaultSink(AnalyticsSink defaultSink) {
        this.defaultSink = defaultSink;
    }

    public void setCrashlyticsSink(AnalyticsSink crashlyticsSink) {
        this.crashlyticsSink = crashlyticsSink;
    }
}
