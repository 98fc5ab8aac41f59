/*
 * Turns the BillingBuilderFactory module into a supplier of BillingFlowParams.Builder objects:
 * each get() calls the module's newBillingFlowParamsBuilder.
 */
package app.payment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BillingClientBuilderFactory implements Factory<com.android.billingclient.api.BillingFlowParams.Builder> {
    private final BillingBuilderFactory module;

    public BillingClientBuilderFactory(BillingBuilderFactory module) {
        this.module = module;
    }

    public static BillingClientBuilderFactory create(BillingBuilderFactory module) {
        return new BillingClientBuilderFactory(module);
    }

    public static com.android.billingclient.api.BillingFlowParams.Builder newInstance(BillingBuilderFactory module) {
        // checkNotNullFromProvides throws NullPointerException if the module returns null, so a
        // null builder is never injected.
        return Preconditions.checkNotNullFromProvides(module.newBillingFlowParamsBuilder());
    }

    @Override
    public com.android.billingclient.api.BillingFlowParams.Builder get() {
        return newInstance(module);
    }
}
