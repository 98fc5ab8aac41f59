/*
 * Keeps one shared factory instance and uses it to create UnlockProfileDialogViewParamsFactory
 * objects, which need no dependencies.
 */
package app.presenter;

import dagger.internal.Factory;

public final class PresenterSingletonFactory implements Factory<UnlockProfileDialogViewParamsFactory> {

    /**
     * The holder class is initialised only on the first getInstance() call. The JVM's class
     * initialisation guarantees INSTANCE is created once, even under concurrent first calls.
     */
    private static final class InstanceHolder {

        static final PresenterSingletonFactory INSTANCE = new PresenterSingletonFactory();
    }

    public static PresenterSingletonFactory getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public static UnlockProfileDialogViewParamsFactory newInstance() {
        return new UnlockProfileDialogViewParamsFactory();
    }

    @Override
    public UnlockProfileDialogViewParamsFactory get() {
        // The factory itself is a single object, but each get() still returns a new params
        // factory.
        return newInstance();
    }
}
