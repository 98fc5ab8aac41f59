package app.provider;

import Ya.e_2;

/**
 * Stateless factory that returns a new response-to-entity mapper on each request. The shared
 * factory instance comes from the holder.
 */
public final class ModelFactory implements e_2<FavoriteResponseToEntityMapper> {
    public static ModelFactory getInstance() {
        return ModelFactory.InstanceHolder.INSTANCE;
    }

    public static FavoriteResponseToEntityMapper create() {
        return new FavoriteResponseToEntityMapper();
    }

    @Override
    public FavoriteResponseToEntityMapper get() {
        // A new mapper is built per call, so no state is shared between callers.
        return create();
    }

    private static final class InstanceHolder {
        static final ModelFactory INSTANCE = new ModelFactory();
    }
}
