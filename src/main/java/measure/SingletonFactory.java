/*
 * Supplies new ImperialLengthFormatter objects with no dependencies. The factory itself is a
 * single lazily created instance held in a nested class.
 */
package measure;

import dagger.internal.Factory;

public final class SingletonFactory implements Factory<ImperialLengthFormatter> {
    public static SingletonFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static ImperialLengthFormatter provide() {
        return new ImperialLengthFormatter();
    }

    @Override
    public ImperialLengthFormatter get() {
        return provide();
    }

    private static final class InstanceHolder {
        private static final SingletonFactory INSTANCE = new SingletonFactory();
    }
}
