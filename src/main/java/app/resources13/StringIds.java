/*
 * Holds seven int identifiers in public static non-final fields; the first six values are
 * consecutive, the seventh is not.
 */
package app.resources13;

public final class StringIds {
  public static int firstStringId = 2132017624;

  public static int secondStringId = 2132017625;

  public static int thirdStringId = 2132017626;

  public static int fourthStringId = 2132017627;

  public static int fifthStringId = 2132017628;

  public static int sixthStringId = 2132017629;

  public static int seventhStringId = 2132018349;
}
