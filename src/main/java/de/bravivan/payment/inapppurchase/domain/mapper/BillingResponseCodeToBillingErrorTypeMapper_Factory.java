package de.bravivan.payment.inapppurchase.domain.mapper;

import dagger.internal.Factory;

/**
 * Dagger factory for BillingResponseCodeToBillingErrorTypeMapper, which has no constructor
 * arguments; every get() returns a freshly constructed mapper.
 */
public final class BillingResponseCodeToBillingErrorTypeMapper_Factory implements Factory<BillingResponseCodeToBillingErrorTypeMapper> {
    @Override
    public BillingResponseCodeToBillingErrorTypeMapper get() {
        return newInstance();
    }

    public static BillingResponseCodeToBillingErrorTypeMapper_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static BillingResponseCodeToBillingErrorTypeMapper newInstance() {
        return new BillingResponseCodeToBillingErrorTypeMapper();
    }

    /**
     * Class initialisation of this holder runs once, on the first create() call, giving all
     * callers the same factory without explicit locking.
     */
    private static final class InstanceHolder {
        static final BillingResponseCodeToBillingErrorTypeMapper_Factory INSTANCE = new BillingResponseCodeToBillingErrorTypeMapper_Factory();
    }
}
