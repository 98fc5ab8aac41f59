/*
 * Keeps four numeric ids in public, static, non-final int fields.
 */
package app.viewids;

public final class StyleIds {
  public static int styleId0 = 2132018743;

  public static int styleId1 = 2132018744;

  public static int styleId2 = 2132018745;

  public static int styleId3 = 2132018746;
}
