/*
 * Supplies PriceFormatter objects through one shared factory; the factory holds no state, so get()
 * builds a new formatter each time.
 */
package contract.translation;

import dagger.internal.Factory;

public final class PriceFormatterFactory implements Factory<PriceFormatter> {
    public static PriceFormatterFactory getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public static PriceFormatter newInstance() {
        return new PriceFormatter();
    }

    @Override
    public PriceFormatter get() {
        return newInstance();
    }

    /**
     * INSTANCE is built when getInstance first touches this holder class.
     */
    private static final class InstanceHolder {
        static final PriceFormatterFactory INSTANCE = new PriceFormatterFactory();
    }
}
