/*
 * Result with two singleton outcomes, Success and Failure, each reached through its INSTANCE
 * field, so callers can compare by identity.
 */
package de.bravivan.messenger.tracking.dwh.model;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class DwhTrackingResult {
    private DwhTrackingResult() {
    }

    public static final class Success extends DwhTrackingResult {
        public static final Success INSTANCE = new Success();

        private Success() {
            super(null);
        }
    }

    public static final class Failure extends DwhTrackingResult {
        public static final Failure INSTANCE = new Failure();

        private Failure() {
            super(null);
        }
    }

    /**
     * Both outcomes reach the private constructor through this one; the marker they pass is null
     * and unused.
     */
    public DwhTrackingResult(DefaultConstructorMarker marker) {
        this();
    }
}
