/*
 * Hands out a new OwnerLocationCache on each get(); it needs no inputs, so one shared factory
 * object serves every caller.
 */
package app.billing.factory;

import dagger.internal.Factory;

public final class BillingProviderFactory implements Factory<OwnerLocationCache> {
    @Override
    public OwnerLocationCache get() {
        return newInstance();
    }

    public static BillingProviderFactory instance() {
        return InstanceHolder.instance;
    }

    public static OwnerLocationCache newInstance() {
        return new OwnerLocationCache();
    }

    /**
     * The JVM loads this holder on the first instance() call, so the single factory is created
     * lazily and once.
     */
    private static final class InstanceHolder {
        static final BillingProviderFactory instance = new BillingProviderFactory();
    }
}
