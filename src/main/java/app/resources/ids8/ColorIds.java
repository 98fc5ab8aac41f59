/*
 * Holds four color resource ids as public static int literals for direct lookup.
 */
package app.resources.ids8;

public final class ColorIds {
  public static int primaryColorId = 2131951644;

  public static int secondaryColorId = 2131951645;

  public static int accentColorId = 2131951646;

  public static int surfaceColorId = 2131951647;
}
