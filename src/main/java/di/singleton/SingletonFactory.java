package di.singleton;

import Ya.e_2;

/**
 * Stateless factory, so one shared instance serves every request.
 */
public final class SingletonFactory implements e_2<AlwaysEnabledFlag> {

    private final static class SingletonHolder {
        static final SingletonFactory instance = new SingletonFactory();
    }

    public static SingletonFactory getInstance() {
        return SingletonHolder.instance;
    }

    public static AlwaysEnabledFlag createInstance() {
        return new AlwaysEnabledFlag();
    }

    @Override
    public AlwaysEnabledFlag get() {
        // get() returns a new AlwaysEnabledFlag on every call; only the factory is shared.
        return createInstance();
    }
}
