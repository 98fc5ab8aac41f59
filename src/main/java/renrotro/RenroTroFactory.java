/*
 * Supplies LocalConfigurationDataSourceImpl, which takes no dependencies, through one shared
 * factory object; each get() builds a new data source instance.
 */
package renrotro;

import dagger.internal.Factory;

public final class RenroTroFactory implements Factory<LocalConfigurationDataSourceImpl> {
    public static RenroTroFactory getInstance() {
        return SingletonHolder.INSTANCE;
    }

    public static LocalConfigurationDataSourceImpl newInstance() {
        return new LocalConfigurationDataSourceImpl();
    }

    @Override
    public LocalConfigurationDataSourceImpl get() {
        return newInstance();
    }

    /**
     * The JVM initializes this holder lazily, on the first getInstance() call.
     */
    private static final class SingletonHolder {
        static final RenroTroFactory INSTANCE = new RenroTroFactory();
    }
}
