/*
 * Supplies a new SimilaritiesTrackingValueFactory on each get(), while the factory itself is one
 * shared instance.
 */
package app.di.presenters;

import dagger.internal.Factory;

public final class DefaultProviderFactory implements Factory<SimilaritiesTrackingValueFactory> {
    public static DefaultProviderFactory getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public static SimilaritiesTrackingValueFactory createInstance() {
        return new SimilaritiesTrackingValueFactory();
    }

    @Override
    public SimilaritiesTrackingValueFactory get() {
        return createInstance();
    }

    /**
     * The holder defers creating INSTANCE until getInstance first touches it, and class
     * initialization ensures that creation happens once.
     */
    private static final class InstanceHolder {
        static final DefaultProviderFactory INSTANCE = new DefaultProviderFactory();
    }
}
