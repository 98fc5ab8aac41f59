/*
 * Holds a tracking event as parameters fixed at construction plus parameters added later, and a
 * flag read through getQueueable. addParameter keeps at most one added parameter per key, and
 * getParameters joins both groups into a fresh list, fixed ones first.
 */
package de.bravivan.messenger.tracking.dwh.model;

import de.bravivan.tracking.core.model.TrackingParameter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class DwhTrackingEvent {
    private final boolean queueable;
    private final HashSet<TrackingParameter> staticParameters;
    private Set<TrackingParameter> dynamicParameters;

    public DwhTrackingEvent(boolean queueable, TrackingParameter... staticParameters) {
        Intrinsics.checkNotNullParameter(staticParameters, "staticParameters");
        this.queueable = queueable;
        // The varargs array is copied into a HashSet, so equal parameters collapse into one and
        // their order is not kept; these are never replaced by key.
        this.staticParameters = new HashSet<>(CollectionsKt.listOf(Arrays.copyOf(staticParameters, staticParameters.length)));
        this.dynamicParameters = new LinkedHashSet();
    }

    /**
     * Rebuilds the added set without any entry whose key equals the new one, then appends the new
     * one, so a replaced key moves to the end: [a=1, b=2] plus a=3 gives [b=2, a=3].
     */
    public final void addParameter(TrackingParameter trackingParameter) {
        Intrinsics.checkNotNullParameter(trackingParameter, "trackingParameter");
        // Drop any dynamic parameter with the same key before adding the new one
        Iterable currentParameters = this.dynamicParameters;
        Collection remaining = new ArrayList();
        for (Object element : currentParameters) {
            TrackingParameter parameter = (TrackingParameter) element;
            if (!Intrinsics.areEqual(trackingParameter.getKey(), parameter.getKey())) {
                remaining.add(element);
            }
        }
        this.dynamicParameters = CollectionsKt.toMutableSet(remaining);
        this.dynamicParameters.add(trackingParameter);
    }

    /**
     * A fixed and an added parameter with the same key both appear, since key replacement covers
     * only added ones.
     */
    public final List<TrackingParameter> getParameters() {
        List<TrackingParameter> parameters = new ArrayList<>();
        parameters.addAll(this.staticParameters);
        parameters.addAll(this.dynamicParameters);
        return parameters;
    }

    public final boolean getQueueable() {
        return this.queueable;
    }
}
