/*
 * Supplies FavoriteBookInfoItemFactory objects, which need no dependencies. The factory itself is
 * a lazily created singleton held in a nested class, while get() builds a new item factory on each
 * call.
 */
package app.dorsano.stack;

import dagger.internal.Factory;

public final class AboutMeSectionFactory implements Factory<FavoriteBookInfoItemFactory> {
  @Override
  public FavoriteBookInfoItemFactory get() {
    return newInstance();
  }

  public static AboutMeSectionFactory getInstance() {
    return AboutMeSectionHolder.INSTANCE;
  }

  private static final class AboutMeSectionHolder {
    static final AboutMeSectionFactory INSTANCE = new AboutMeSectionFactory();
  }

  public static FavoriteBookInfoItemFactory newInstance() {
    return new FavoriteBookInfoItemFactory();
  }
}
