/*
 * Stateless Factory for ButtonSettings, shared as a single instance that the nested holder class
 * creates on first getInstance call; get returns a new ButtonSettings on every call through
 * createInstance.
 */
package app.factories;

import dagger.internal.Factory;

public final class ServiceInstanceProvider implements Factory<ButtonSettings> {

    public static ServiceInstanceProvider getInstance() {
        return InstanceHolder.instance;
    }

    private static final class InstanceHolder {

        static final ServiceInstanceProvider instance = new ServiceInstanceProvider ();
    }

    public static ButtonSettings createInstance() {
        return new ButtonSettings();
    }

    @Override
    public ButtonSettings get() {
        return createInstance();
    }
}
