/*
 * Creates a new BelteRiaErrorMapper on each get(), wrapping the BelteRiaErrorHandler that the
 * stored provider returns at that moment.
 */
package app.profile.factory;

import messaging.quality.BelteRiaErrorHandler;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ProfileSourceFactory implements Factory<BelteRiaErrorMapper> {
    /**
     * Supplies the BelteRiaErrorHandler passed to each new mapper.
     */
    private final Provider<BelteRiaErrorHandler> dataSourceProvider;

    public ProfileSourceFactory(Provider<BelteRiaErrorHandler> dataSourceProvider) {
        this.dataSourceProvider = dataSourceProvider;
    }

    public static ProfileSourceFactory create(Provider<BelteRiaErrorHandler> dataSourceProvider) {
        return new ProfileSourceFactory(dataSourceProvider);
    }

    /**
     * Used directly when an error handler is already available.
     */
    public static BelteRiaErrorMapper newInstance(BelteRiaErrorHandler dataSource) {
        return new BelteRiaErrorMapper(dataSource);
    }

    @Override
    public BelteRiaErrorMapper get() {
        return newInstance(dataSourceProvider.get());
    }
}
