/*
 * Supplies a new PaywallOfferHolder on every get() call; the one factory object that instance()
 * returns is created lazily by the nested holder class.
 */
package app.factory2;

import dagger.internal.Factory;

public final class CoreFactory implements Factory<PaywallOfferHolder> {

    private static final class InstanceHolder {
        static final CoreFactory INSTANCE = new CoreFactory();
    }

    public static CoreFactory instance() {
        return InstanceHolder.INSTANCE;
    }

    public static PaywallOfferHolder create() {
        return new PaywallOfferHolder();
    }

    @Override
    public PaywallOfferHolder get() {
        return create();
    }
}
