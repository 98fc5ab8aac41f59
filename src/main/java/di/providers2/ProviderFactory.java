/*
 * Supplies ProviderProduct objects through a lazily created singleton factory; each get or create
 * call returns a new product.
 */
package di.providers2;

import dagger.internal.Factory;

public final class ProviderFactory implements Factory<ProviderProduct> {
    @Override
    public ProviderProduct get() {
        return ProviderFactory.create();
    }


    /**
     * Loaded on the first getInstance call, which creates the singleton.
     */
    private static final class InstanceHolder {
        static final ProviderFactory instance = new ProviderFactory();
    }

    public static ProviderFactory getInstance() {
        return InstanceHolder.instance;
    }

    public static ProviderProduct create() { return new ProviderProduct(); }
}
