/*
 * Supplies QueryProductDetailsParams.Product.Builder objects by calling the module's
 * newProductBuilder on each get(). No provider is involved, since the module is the only input.
 */
package app.payment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BillingFeatureSubFactory implements Factory<com.android.billingclient.api.QueryProductDetailsParams.Product.Builder> {
    private final BillingBuilderFactory module;

    public BillingFeatureSubFactory(BillingBuilderFactory module) {
        this.module = module;
    }

    public static BillingFeatureSubFactory create(BillingBuilderFactory module) {
        return new BillingFeatureSubFactory(module);
    }

    public static com.android.billingclient.api.QueryProductDetailsParams.Product.Builder newInstance(BillingBuilderFactory module) {
        // A null builder from the module is rejected here with a NullPointerException, both for
        // get() and for direct callers.
        return Preconditions.checkNotNullFromProvides(module.newProductBuilder());
    }

    @Override
    public com.android.billingclient.api.QueryProductDetailsParams.Product.Builder get() {
        return newInstance(module);
    }
}
