package app.chats.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.favorites.navigation.FavoritesDirectionsFactory;

/**
 * Each get() hands out the navigator produced by the provider singleton's createNavigator().
 */
public final class ChatsApiProvider implements Factory<FavoritesDirectionsFactory> {
  @Override
  public FavoritesDirectionsFactory get() {
    return provide();
  }

  public static FavoritesDirectionsFactory provide() {
    // Preconditions.checkNotNullFromProvides guards the returned navigator before it is handed to callers.
    return Preconditions.checkNotNullFromProvides(SoldaFenNavigatorProvider.INSTANCE.createNavigator());
  }
}
