package app.dorsano.stack;

import Ya.e_2;

/**
 * Despite its name, this provides MusicalTasteInfoItemFactory. The holder class makes the
 * singleton lazily.
 */
public final class ToggleSectionFactory implements e_2<MusicalTasteInfoItemFactory> {
  @Override
  public MusicalTasteInfoItemFactory get() {
    // Every get() returns a new item factory instance.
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
