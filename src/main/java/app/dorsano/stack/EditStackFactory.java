/*
 * Supplies an EditStack assembled from three item factories: one for TV shows and movies, one for
 * musical taste and one for favourite books. get() resolves the three providers and calls
 * provideEditStack, which passes them to the EditStack constructor in that same order. Nothing is
 * cached, so each get() call yields a new EditStack.
 */
package app.dorsano.stack;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class EditStackFactory implements Factory<EditStack> {
  private final Provider<FavoriteTvShowsAndMoviesInfoItemFactory> favoriteTvShowsAndMoviesInfoItemFactoryProvider;

  private final Provider<MusicalTasteInfoItemFactory> musicalTasteInfoItemFactoryProvider;

  private final Provider<FavoriteBookInfoItemFactory> favoriteBookInfoItemFactoryProvider;

  public EditStackFactory(
      Provider<FavoriteTvShowsAndMoviesInfoItemFactory> favoriteTvShowsAndMoviesInfoItemFactoryProvider,
      Provider<MusicalTasteInfoItemFactory> musicalTasteInfoItemFactoryProvider,
      Provider<FavoriteBookInfoItemFactory> favoriteBookInfoItemFactoryProvider) {
    this.favoriteTvShowsAndMoviesInfoItemFactoryProvider = favoriteTvShowsAndMoviesInfoItemFactoryProvider;
    this.musicalTasteInfoItemFactoryProvider = musicalTasteInfoItemFactoryProvider;
    this.favoriteBookInfoItemFactoryProvider = favoriteBookInfoItemFactoryProvider;
  }

  public static EditStackFactory create(
      Provider<FavoriteTvShowsAndMoviesInfoItemFactory> favoriteTvShowsAndMoviesInfoItemFactoryProvider,
      Provider<MusicalTasteInfoItemFactory> musicalTasteInfoItemFactoryProvider,
      Provider<FavoriteBookInfoItemFactory> favoriteBookInfoItemFactoryProvider) {
    return new EditStackFactory(favoriteTvShowsAndMoviesInfoItemFactoryProvider, musicalTasteInfoItemFactoryProvider, favoriteBookInfoItemFactoryProvider);
  }

  /**
   * The three parameters have different types, so the compiler rejects a swapped order; a null
   * from any provider is passed on without a check.
   */
  public static EditStack provideEditStack(
      FavoriteTvShowsAndMoviesInfoItemFactory favoriteTvShowsAndMoviesInfoItemFactory,
      MusicalTasteInfoItemFactory musicalTasteInfoItemFactory,
      FavoriteBookInfoItemFactory favoriteBookInfoItemFactory) {
    return new EditStack(favoriteTvShowsAndMoviesInfoItemFactory, musicalTasteInfoItemFactory, favoriteBookInfoItemFactory);
  }

  /**
   * Resolves the providers in field order: TV shows and movies, then musical taste, then books.
   */
  @Override
  public EditStack get() {
    return 	provideEditStack(favoriteTvShowsAndMoviesInfoItemFactoryProvider.get(), musicalTasteInfoItemFactoryProvider.get(), favoriteBookInfoItemFactoryProvider.get());
  }

}
