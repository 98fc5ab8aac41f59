/*
 * Dagger factory for EldeLinLayerMapper whose single factory instance lives in a holder class that
 * loads on the first getInstance call.
 */
package app.factories2;

import dagger.internal.Factory;

public final class EldeLinLayerMapperFactory implements Factory<EldeLinLayerMapper> {
    private static final class SingletonHolder {
        static final EldeLinLayerMapperFactory instance = new EldeLinLayerMapperFactory();
    }

    public static EldeLinLayerMapperFactory getInstance() {
        return SingletonHolder.instance;
    }

    /**
     * Returns a new mapper on every call; nothing is cached.
     */
    public static EldeLinLayerMapper create() {
        return new EldeLinLayerMapper();
    }

    @Override
    public EldeLinLayerMapper get() {
        return create();
    }
}
