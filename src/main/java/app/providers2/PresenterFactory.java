/*
 * Provides SnackbarFactory objects to Dagger despite its name; the factory is one shared instance,
 * and every get or create call returns a new SnackbarFactory.
 */
package app.providers2;

import dagger.internal.Factory;

public final class PresenterFactory implements Factory<SnackbarFactory> {
    private static final class SingletonHolder {
        static final PresenterFactory instance = new PresenterFactory();
    }

    public static PresenterFactory getInstance() {
        return SingletonHolder.instance;
    }

    public static SnackbarFactory create() {
        return new SnackbarFactory();
    }

    @Override
    public SnackbarFactory get() {
        return create();
    }
}
