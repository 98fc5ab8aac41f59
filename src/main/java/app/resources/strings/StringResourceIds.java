package app.resources.strings;

/**
 * Resource ids held in mutable static ints; reassigning one changes every later lookup.
 */
public final class StringResourceIds {
  public static int string1 = 2132018177;

  public static int string2 = 2132018596;
}
