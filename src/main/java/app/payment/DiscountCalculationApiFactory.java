/*
 * Wires DiscountCalculationApiModule to a Retrofit provider to supply DiscountCalculationApi. The
 * module is fixed at construction, and the static newInstance lets code that already holds a
 * Retrofit skip the provider.
 */
package app.payment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import de.bravivan.payment.inapppurchase.data.api.DiscountCalculationApi;

import retrofit2.Retrofit;

/**
 * Creates the API through the module from a per-call resolved Retrofit; a null result throws instead of
 * being injected.
 */
public final class DiscountCalculationApiFactory implements Factory<DiscountCalculationApi> {
    /**
     * Held directly rather than through a provider, so every get() uses this same module object.
     */
    private final DiscountCalculationApiModule module;

    private final Provider<Retrofit> retrofitProvider;

    public DiscountCalculationApiFactory(DiscountCalculationApiModule module,
            Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    public static DiscountCalculationApiFactory create(DiscountCalculationApiModule module,
            Provider<Retrofit> retrofitProvider) {
        return new DiscountCalculationApiFactory(module, retrofitProvider);
    }

    public static DiscountCalculationApi newInstance(DiscountCalculationApiModule module,
            Retrofit retrofit) {
        return Preconditions.checkNotNullFromProvides(module.provideDiscountCalculationApi(retrofit));
    }

    @Override
    public DiscountCalculationApi get() {
        // Retrofit is fetched before the module is called, so a failure in the Retrofit provider
        // surfaces before the module runs.
        return newInstance(module, retrofitProvider.get());
    }
}
