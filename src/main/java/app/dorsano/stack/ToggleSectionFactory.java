/*
 * Supplies a new MusicalTasteInfoItemFactory on every get() call, while getInstance returns one
 * shared factory created when the nested holder class is first loaded.
 */
package app.dorsano.stack;

import dagger.internal.Factory;

public final class ToggleSectionFactory implements Factory<MusicalTasteInfoItemFactory> {
  @Override
  public MusicalTasteInfoItemFactory get() {
    return newInstance();
  }

  public static ToggleSectionFactory getInstance() {
    return ToggleSectionHolder.INSTANCE;
  }

  private static final class ToggleSectionHolder {
    static final ToggleSectionFactory INSTANCE = new ToggleSectionFactory();
  }

  public static MusicalTasteInfoItemFactory newInstance() {
    return new MusicalTasteInfoItemFactory();
  }
}
