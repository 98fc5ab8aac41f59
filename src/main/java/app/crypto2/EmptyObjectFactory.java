/*
 * Supplies Dagger with Base64Encoder instances that need no dependencies; one shared factory
 * object serves all callers.
 */
package app.crypto2;

import dagger.internal.Factory;

public final class EmptyObjectFactory implements Factory<Base64Encoder> {
    /**
     * INSTANCE is created only when getInstance is first called, and JVM class initialization runs
     * that creation exactly once.
     */
    private static final class InstanceHolder {
        static final EmptyObjectFactory INSTANCE = new EmptyObjectFactory();
    }

    public static EmptyObjectFactory getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public static Base64Encoder newInstance() {
        return new Base64Encoder();
    }

    @Override
    public Base64Encoder get() {
        return newInstance();
    }
}
