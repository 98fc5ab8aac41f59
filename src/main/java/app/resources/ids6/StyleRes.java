/*
 * Holds a single resource id as an integer literal.
 */
package app.resources.ids6;

public final class StyleRes {
  public static int styleFirst = 2132083430;
}
