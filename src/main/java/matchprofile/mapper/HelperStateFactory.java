/*
 * Provides MatchProfileFabMapper, which needs no dependencies, through one shared factory;
 * ProfileScreenFactory consumes this type as its tenth argument.
 */
package matchprofile.mapper;

import dagger.internal.Factory;

public final class HelperStateFactory implements Factory<MatchProfileFabMapper> {
    public static HelperStateFactory getInstance() {
        return SingletonHolder.INSTANCE;
    }

    public static MatchProfileFabMapper newInstance() {
        return new MatchProfileFabMapper();
    }

    @Override
    public MatchProfileFabMapper get() {
        return newInstance();
    }

    /**
     * Created lazily when getInstance() first loads this class.
     */
    private static final class SingletonHolder {
        static final HelperStateFactory INSTANCE = new HelperStateFactory();
    }
}
