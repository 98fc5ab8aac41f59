/*
 * Dagger factory that builds an IcebreakerResponseMapper around an
 * IcebreakerImagePairEntityMapper; get() pulls that mapper from the stored provider and passes it
 * to provide(), so each call makes a new response mapper.
 */
package app.icebreaker.mapping;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SettingsFactory implements Factory<IcebreakerResponseMapper> {
    private final Provider<IcebreakerImagePairEntityMapper> storeProvider;

    public SettingsFactory(Provider<IcebreakerImagePairEntityMapper> storeProvider) {
        this.storeProvider = storeProvider;
    }

    public static SettingsFactory create(Provider<IcebreakerImagePairEntityMapper> storeProvider) {
        return new SettingsFactory(storeProvider);
    }

    /**
     * Callable directly with a ready store, bypassing any provider.
     */
    public static IcebreakerResponseMapper provide(IcebreakerImagePairEntityMapper store) {
        return new IcebreakerResponseMapper(store);
    }

    @Override
    public IcebreakerResponseMapper get() {
        return provide(storeProvider.get());
    }
}
