/*
 * Supplies new FavoriteTvShowsAndMoviesInfoItemFactory objects. The factory itself is a singleton,
 * created when its nested holder class is first loaded, and get() calls the static newInstance.
 */
package app.dorsano.stack;

import dagger.internal.Factory;

public final class LifestyleSectionFactory implements Factory<FavoriteTvShowsAndMoviesInfoItemFactory> {
  @Override
  public FavoriteTvShowsAndMoviesInfoItemFactory get() {
    return newInstance();
  }

  public static LifestyleSectionFactory getInstance() {
    return LifestyleSectionHolder.INSTANCE;
  }

  private static final class LifestyleSectionHolder {
    static final LifestyleSectionFactory INSTANCE = new LifestyleSectionFactory();
  }

  public static FavoriteTvShowsAndMoviesInfoItemFactory newInstance() {
    return new FavoriteTvShowsAndMoviesInfoItemFactory();
  }
}
