/*
 * Supplies QueryProductDetailsParams.Builder objects by delegating to the module's
 * newQueryProductDetailsParamsBuilder. The module is the only dependency and is held directly, not
 * through a provider.
 */
package app.payment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BillingFeatureFactory implements Factory<com.android.billingclient.api.QueryProductDetailsParams.Builder> {
    private final BillingBuilderFactory module;

    public BillingFeatureFactory(BillingBuilderFactory module) {
        this.module = module;
    }

    public static BillingFeatureFactory create(BillingBuilderFactory module) {
        return new BillingFeatureFactory(module);
    }

    public static com.android.billingclient.api.QueryProductDetailsParams.Builder newInstance(BillingBuilderFactory module) {
        // Throws NullPointerException if the module returns null, which keeps null out of
        // injection sites.
        return Preconditions.checkNotNullFromProvides(module.newQueryProductDetailsParamsBuilder());
    }

    @Override
    public com.android.billingclient.api.QueryProductDetailsParams.Builder get() {
        return newInstance(module);
    }
}
