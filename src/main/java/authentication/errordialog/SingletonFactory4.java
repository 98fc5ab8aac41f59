/*
 * Provides LoginRequestEmailExtractor, which has no dependencies, through one shared factory
 * object. Each call to get or newInstance builds a new extractor.
 */
package authentication.errordialog;

import dagger.internal.Factory;

public final class SingletonFactory4 implements Factory<LoginRequestEmailExtractor> {

    /**
     * The holder class is initialized on first access, which gives a lazy, once-only singleton
     * without locking.
     */
    private static final class InstanceHolder {
        static final SingletonFactory4 instance = new SingletonFactory4();
    }

    public static SingletonFactory4 getInstance() {
        return InstanceHolder.instance;
    }

    public static LoginRequestEmailExtractor newInstance() {
        return new LoginRequestEmailExtractor();
    }

    @Override
    public LoginRequestEmailExtractor get() {
        return newInstance();
    }
}
