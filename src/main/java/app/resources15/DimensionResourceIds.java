/*
 * Holds three non-final static int fields, dimension1 to dimension3, set to fixed literals.
 */
package app.resources15;

public final class DimensionResourceIds {
  public static int dimension1 = 2130968632;

  public static int dimension2 = 2130969270;

  public static int dimension3 = 2130969562;
}
