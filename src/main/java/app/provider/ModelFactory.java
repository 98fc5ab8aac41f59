/*
 * Supplies FavoriteResponseToEntityMapper instances, which need no inputs; getInstance returns one
 * shared factory while each get() call constructs a new mapper.
 */
package app.provider;

import dagger.internal.Factory;

public final class ModelFactory implements Factory<FavoriteResponseToEntityMapper> {
    public static ModelFactory getInstance() {
        return ModelFactory.InstanceHolder.INSTANCE;
    }

    public static FavoriteResponseToEntityMapper create() {
        return new FavoriteResponseToEntityMapper();
    }

    @Override
    public FavoriteResponseToEntityMapper get() {
        return create();
    }

    /**
     * Defers creating the shared factory until getInstance first loads this class.
     */
    private static final class InstanceHolder {
        static final ModelFactory INSTANCE = new ModelFactory();
    }
}
