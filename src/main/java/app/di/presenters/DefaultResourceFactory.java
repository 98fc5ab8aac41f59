package app.di.presenters;

import Ya.e_2;

/**
 * Singleton provider that hands out a new RalnorioTrackingEventMapper on each get().
 */
public final class DefaultResourceFactory implements e_2<RalnorioTrackingEventMapper> {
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

    private static final class InstanceHolder {
        static final DefaultResourceFactory INSTANCE = new DefaultResourceFactory();
    }
}
