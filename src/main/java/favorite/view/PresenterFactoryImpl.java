/*
 * Adapts PresenterFactoryBuilder to the FavoritesListViewModelFactory interface. provide wraps one
 * new instance in InstanceFactory, so that provider returns the same adapter on every get(), while
 * each create() call still builds a new view model.
 */
package favorite.view;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

/**
 * Implementation for FavoritesListViewModel.FavoritesListViewModelFactory
 */
public final class PresenterFactoryImpl implements FavoritesListViewModel.FavoritesListViewModelFactory {

    private final PresenterFactoryBuilder factory;

    PresenterFactoryImpl(PresenterFactoryBuilder factory) {
        this.factory = factory;
    }

    public static Provider<FavoritesListViewModel.FavoritesListViewModelFactory> provide(PresenterFactoryBuilder factory) {
        return InstanceFactory.create(new PresenterFactoryImpl(factory));
    }

    @Override
    public FavoritesListViewModel create() {
        return factory.createPresenter();
    }
}
