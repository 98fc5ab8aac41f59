/*
 * Builds PaymentSubscriptionStatusRepositoryImpl for Dagger from a PaymentStatusStore and a
 * PaymentSubscriptionStatusRemoteDataSource. The two providers are stored at construction. Each
 * get() pulls one value from each provider and hands both to newInstance, which calls the
 * constructor, so every get() yields a new repository object.
 */
package app.dependency.factory2;

import dagger.internal.Factory;
import dagger.internal.Provider;

import app.payment.status.PaymentStatusStore;

import subscriptionstatus.PaymentSubscriptionStatusRemoteDataSource;

public final class DependencyFactory implements Factory<PaymentSubscriptionStatusRepositoryImpl> {
    private final Provider<PaymentStatusStore> firstProvider;

    private final Provider<PaymentSubscriptionStatusRemoteDataSource> secondProvider;

    public DependencyFactory(Provider<PaymentStatusStore> firstProvider,
            Provider<PaymentSubscriptionStatusRemoteDataSource> secondProvider) {
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
    }

    public static DependencyFactory create(Provider<PaymentStatusStore> firstProvider,
            Provider<PaymentSubscriptionStatusRemoteDataSource> secondProvider) {
        return new DependencyFactory(firstProvider, secondProvider);
    }

    /**
     * Lets a caller build the repository from values already in hand, without providers. The
     * arguments go to the constructor in this order: store first, then remote source.
     */
    public static PaymentSubscriptionStatusRepositoryImpl newInstance(PaymentStatusStore firstDependency,
            PaymentSubscriptionStatusRemoteDataSource secondDependency) {
        return new PaymentSubscriptionStatusRepositoryImpl(firstDependency, secondDependency);
    }

    @Override
    public PaymentSubscriptionStatusRepositoryImpl get() {
        return newInstance(firstProvider.get(), secondProvider.get());
    }
}
