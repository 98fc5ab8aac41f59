/*
 * Supplies PriceCalculator objects through one shared factory returned by getInstance; get()
 * builds a new calculator on every call, so no calculator is cached here.
 */
package contract.translation;

import dagger.internal.Factory;

public final class TranslatorSingletonFactory implements Factory<PriceCalculator> {
    public static TranslatorSingletonFactory getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public static PriceCalculator newInstance() {
        return new PriceCalculator();
    }

    @Override
    public PriceCalculator get() {
        return newInstance();
    }

    /**
     * Loaded lazily, so INSTANCE is created on the first getInstance call.
     */
    private static final class InstanceHolder {
        static final TranslatorSingletonFactory INSTANCE = new TranslatorSingletonFactory();
    }
}
