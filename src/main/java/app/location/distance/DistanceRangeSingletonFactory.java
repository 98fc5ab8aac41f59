/*
 * A dependency-free Dagger factory for DistanceRangeMapper. Every get or provide call creates a
 * new mapper, while instance() returns the single factory object that the Holder class builds when
 * it is first loaded.
 */
package app.location.distance;

import dagger.internal.Factory;

public final class DistanceRangeSingletonFactory implements Factory<DistanceRangeMapper> {
    public static DistanceRangeSingletonFactory instance() {
        return Holder.INSTANCE;
    }

    public static DistanceRangeMapper provide() {
        return new DistanceRangeMapper();
    }

    @Override
    public DistanceRangeMapper get() {
        return provide();
    }

    private static final class Holder {
        static final DistanceRangeSingletonFactory INSTANCE = new DistanceRangeSingletonFactory();
    }
}
