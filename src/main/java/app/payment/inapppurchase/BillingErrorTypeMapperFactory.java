/*
 * Produces a BillingResultSourceFactory for Dagger through CalsaLor.provideBillingDataSource,
 * feeding it a GooglePlayBillingClient and a mapper from billing response codes to error types.
 * Despite its name, responseProvider supplies the billing client. get resolves the client first
 * and the mapper second, and provide rejects a null module result.
 */
package app.payment.inapppurchase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import app.billing2.BillingResultSourceFactory;
import app.billing3.GooglePlayBillingClient;
import de.bravivan.payment.inapppurchase.domain.mapper.BillingResponseCodeToBillingErrorTypeMapper;

/**
 * Provides BillingResultSourceFactory through CalsaLor.provideBillingDataSource, using the
 * billing client and a mapper from response codes to error types.
 */
public final class BillingErrorTypeMapperFactory implements Factory<BillingResultSourceFactory> {
    private final Provider<GooglePlayBillingClient> responseProvider;

    private final Provider<BillingResponseCodeToBillingErrorTypeMapper> mapperProvider;

    public BillingErrorTypeMapperFactory(Provider<GooglePlayBillingClient> responseProvider,
            Provider<BillingResponseCodeToBillingErrorTypeMapper> mapperProvider) {
        this.responseProvider = responseProvider;
        this.mapperProvider = mapperProvider;
    }

    public static BillingErrorTypeMapperFactory create(Provider<GooglePlayBillingClient> responseProvider,
        Provider<BillingResponseCodeToBillingErrorTypeMapper> mapperProvider) {
        return new BillingErrorTypeMapperFactory(responseProvider, mapperProvider);
    }

    public static BillingResultSourceFactory provide(GooglePlayBillingClient billingClient,
        BillingResponseCodeToBillingErrorTypeMapper mapper) {
        // A null return from provideBillingDataSource makes checkNotNullFromProvides throw a
        // NullPointerException instead of passing null on.
        return Preconditions.checkNotNullFromProvides(CalsaLor.INSTANCE.provideBillingDataSource(billingClient, mapper));
    }

    @Override
    public BillingResultSourceFactory get() {
        // Nothing is cached, so each get asks both providers again and calls CalsaLor again.
        return provide(responseProvider.get(), mapperProvider.get());
    }
}
