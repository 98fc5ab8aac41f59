/*
 * Dagger factory that supplies IsSubscriptionCancellationAvailableUseCaseImpl, which needs no
 * dependencies. create() hands out one shared factory, while newInstance() and get() build a new
 * use case object on every call.
 */
package de.bravivan.settings.overview.domain;

import dagger.internal.Factory;

public final class IsSubscriptionCancellationAvailableUseCaseImpl_Factory implements Factory<IsSubscriptionCancellationAvailableUseCaseImpl> {

    /**
     * The nested holder class is loaded only on first access, so the JVM creates the shared
     * factory lazily and thread-safely without explicit locking.
     */
    private static final class InstanceHolder {
        private static final IsSubscriptionCancellationAvailableUseCaseImpl_Factory INSTANCE = new IsSubscriptionCancellationAvailableUseCaseImpl_Factory();
    }

    public static IsSubscriptionCancellationAvailableUseCaseImpl_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static IsSubscriptionCancellationAvailableUseCaseImpl newInstance() {
        return new IsSubscriptionCancellationAvailableUseCaseImpl();
    }

    @Override
    public IsSubscriptionCancellationAvailableUseCaseImpl get() {
        // Each get() call builds a fresh use case; only the factory is shared, not the product.
        return newInstance();
    }
}
