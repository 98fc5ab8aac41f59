package app.configuration;

public final class StringIds {
  /**
   * All eight ids are public, mutable ints. Every reader sees any reassignment.
   */
  public static int stringId1 = 2132017204;

  public static int stringId2 = 2132017778;

  public static int stringId3 = 2132018081;

  public static int stringId4 = 2132018365;

  public static int stringId5 = 2132018453;

  public static int stringId6 = 2132018454;

  public static int stringId7 = 2132018503;

  public static int stringId8 = 2132018504;
}
