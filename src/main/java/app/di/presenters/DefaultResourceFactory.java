/*
 * Needs no providers, so callers can use getInstance() for the shared factory or call
 * createInstance() directly for a mapper.
 */
package app.di.presenters;

import dagger.internal.Factory;

/**
 * Singleton provider that hands out a new RalnorioTrackingEventMapper on each get().
 */
public final class DefaultResourceFactory implements Factory<RalnorioTrackingEventMapper> {
    public static DefaultResourceFactory getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public static RalnorioTrackingEventMapper createInstance() {
        return new RalnorioTrackingEventMapper();
    }

    @Override
    public RalnorioTrackingEventMapper get() {
        return createInstance();
    }

    /**
     * INSTANCE is built once, on the first getInstance call.
     */
    private static final class InstanceHolder {
        static final DefaultResourceFactory INSTANCE = new DefaultResourceFactory();
    }
}
