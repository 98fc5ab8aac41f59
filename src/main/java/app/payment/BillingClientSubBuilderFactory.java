/*
 * Exposes BillingFlowParams.ProductDetailsParams.Builder instances, delegating each get() to the
 * module's newProductDetailsParamsBuilder with no other inputs.
 */
package app.payment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BillingClientSubBuilderFactory implements Factory<com.android.billingclient.api.BillingFlowParams.ProductDetailsParams.Builder> {
    private final BillingBuilderFactory module;

    public BillingClientSubBuilderFactory(BillingBuilderFactory module) {
        this.module = module;
    }

    public static BillingClientSubBuilderFactory create(BillingBuilderFactory module) {
        return new BillingClientSubBuilderFactory(module);
    }

    /**
     * Callers that bypass get() still pass through the same null check.
     */
    public static com.android.billingclient.api.BillingFlowParams.ProductDetailsParams.Builder newInstance(BillingBuilderFactory module) {
        // Dagger's null check turns a null builder from the module into an immediate
        // NullPointerException, so injected builders are never null.
        return Preconditions.checkNotNullFromProvides(module.newProductDetailsParamsBuilder());
    }

    @Override
    public com.android.billingclient.api.BillingFlowParams.ProductDetailsParams.Builder get() {
        return newInstance(module);
    }
}
