package app.dorsano.stack;

import Ya.e_2;
import Ya.j_2;

/**
 * Assembles an EditStack from three info item factories. The argument order of provideEditStack
 * must match the EditStack constructor: TV shows and movies, then musical taste, then books.
 */
public final class EditStackFactory implements e_2<EditStack> {
  private final j_2<FavoriteTvShowsAndMoviesInfoItemFactory> favoriteTvShowsAndMoviesInfoItemFactoryProvider;

  private final j_2<MusicalTasteInfoItemFactory> musicalTasteInfoItemFactoryProvider;

  private final j_2<FavoriteBookInfoItemFactory> favoriteBookInfoItemFactoryProvider;

  public EditStackFactory(
      j_2<FavoriteTvShowsAndMoviesInfoItemFactory> favoriteTvShowsAndMoviesInfoItemFactoryProvider,
      j_2<MusicalTasteInfoItemFactory> musicalTasteInfoItemFactoryProvider,
      j_2<FavoriteBookInfoItemFactory> favoriteBookInfoItemFactoryProvider) {
    this.favoriteTvShowsAndMoviesInfoItemFactoryProvider = favoriteTvShowsAndMoviesInfoItemFactoryProvider;
    this.musicalTasteInfoItemFactoryProvider = musicalTasteInfoItemFactoryProvider;
    this.favoriteBookInfoItemFactoryProvider = favoriteBookInfoItemFactoryProvider;
  }

  public static EditStackFactory create(
      j_2<FavoriteTvShowsAndMoviesInfoItemFactory> favoriteTvShowsAndMoviesInfoItemFactoryProvider,
      j_2<MusicalTasteInfoItemFactory> musicalTasteInfoItemFactoryProvider,
      j_2<FavoriteBookInfoItemFactory> favoriteBookInfoItemFactoryProvider) {
    return new EditStackFactory(favoriteTvShowsAndMoviesInfoItemFactoryProvider, musicalTasteInfoItemFactoryProvider, favoriteBookInfoItemFactoryProvider);
  }

  public static EditStack provideEditStack(
      FavoriteTvShowsAndMoviesInfoItemFactory favoriteTvShowsAndMoviesInfoItemFactory,
      MusicalTasteInfoItemFactory musicalTasteInfoItemFactory,
      FavoriteBookInfoItemFactory favoriteBookInfoItemFactory) {
    return new EditStack(favoriteTvShowsAndMoviesInfoItemFactory, musicalTasteInfoItemFactory, favoriteBookInfoItemFactory);
  }

  @Override
  public EditStack get() {
    // All three providers are resolved on every call, so every get() yields a new EditStack.
    return 	provideEditStack(favoriteTvShowsAndMoviesInfoItemFactoryProvider.get(), musicalTasteInfoItemFactoryProvider.get(), favoriteBookInfoItemFactoryProvider.get());
  }

}
