/*
 * Stateless Dagger factory kept as a lazily created singleton in Holder. get() and newValidator
 * both return a new NavDeepLinkBuilderFactory on each call, and no dependencies are needed to
 * build one.
 */
package deeplinkbuilder;

import dagger.internal.Factory;

public final class ValidatorFactory implements Factory<NavDeepLinkBuilderFactory> {
    private static final class Holder {
        static final ValidatorFactory INSTANCE = new ValidatorFactory();
    }

    public static ValidatorFactory getInstance() {
        return Holder.INSTANCE;
    }

    public static NavDeepLinkBuilderFactory newValidator() {
        return new NavDeepLinkBuilderFactory();
    }

    @Override // dagger.internal.Provider
    public NavDeepLinkBuilderFactory get() {
        return newValidator();
    }
}
