/*
 * Supplies BillingClient.Builder objects by passing an Android Context to the module's
 * newBillingClientBuilder. The module is held directly, while the Context comes from a provider
 * that is queried on each get().
 */
package app.payment;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class BillingClientFactory implements Factory<com.android.billingclient.api.BillingClient.Builder> {
    private final BillingBuilderFactory module;

    private final Provider<Context> contextProvider;

    public BillingClientFactory(BillingBuilderFactory module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    public static BillingClientFactory create(BillingBuilderFactory module,
            Provider<Context> contextProvider) {
        return new BillingClientFactory(module, contextProvider);
    }

    public static com.android.billingclient.api.BillingClient.Builder newInstance(BillingBuilderFactory module, Context context) {
        // If the module returns null, the call fails here with a NullPointerException instead of
        // handing null to the caller.
        return Preconditions.checkNotNullFromProvides(module.newBillingClientBuilder(context));
    }

    @Override
    public com.android.billingclient.api.BillingClient.Builder get() {
        // The Context is resolved on each call.
        return newInstance(module, contextProvider.get());
    }
}
