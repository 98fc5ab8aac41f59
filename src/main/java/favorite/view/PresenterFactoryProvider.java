/*
 * Supplies FavoritesListUiStateMapper instances through one shared provider object, which the
 * holder class creates lazily on the first getInstance() call. get() and newInstance() still
 * construct a new mapper every time.
 */
package favorite.view;

import dagger.internal.Factory;

public final class PresenterFactoryProvider implements Factory<FavoritesListUiStateMapper> {

    private static final class SingletonHolder {
        static final PresenterFactoryProvider INSTANCE = new PresenterFactoryProvider();
    }

    public static PresenterFactoryProvider getInstance() {
        return SingletonHolder.INSTANCE;
    }

    @Override
    public FavoritesListUiStateMapper get() {
        return newInstance();
    }

    public static FavoritesListUiStateMapper newInstance() {
        return new FavoritesListUiStateMapper();
    }
}
