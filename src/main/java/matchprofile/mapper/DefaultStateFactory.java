/*
 * Provides PsapOptInHintMapper, which takes no dependencies, through a single lazily created
 * factory object; each get() returns a new mapper.
 */
package matchprofile.mapper;

import dagger.internal.Factory;

public final class DefaultStateFactory implements Factory<PsapOptInHintMapper> {
    public static DefaultStateFactory getInstance() {
        return SingletonHolder.INSTANCE;
    }

    public static PsapOptInHintMapper newInstance() {
        return new PsapOptInHintMapper();
    }

    @Override
    public PsapOptInHintMapper get() {
        return newInstance();
    }

    /**
     * The JVM loads this class only on the first getInstance() call.
     */
    private static final class SingletonHolder {
        static final DefaultStateFactory INSTANCE = new DefaultStateFactory();
    }
}
