/*
 * Supplies DefaultLikeButtonStateFactory, which needs no dependencies, through one shared factory
 * object; every get() still constructs a new DefaultLikeButtonStateFactory.
 */
package matchprofile.mapper;

import dagger.internal.Factory;

public final class BasicStateFactory implements Factory<DefaultLikeButtonStateFactory> {
    public static BasicStateFactory getInstance() {
        return SingletonHolder.INSTANCE;
    }

    public static DefaultLikeButtonStateFactory newInstance() {
        return new DefaultLikeButtonStateFactory();
    }

    @Override
    public DefaultLikeButtonStateFactory get() {
        return newInstance();
    }

    /**
     * The JVM initializes this nested holder only when getInstance() first touches it, which gives
     * lazy creation without locking.
     */
    private static final class SingletonHolder {
        static final BasicStateFactory INSTANCE = new BasicStateFactory();
    }
}
