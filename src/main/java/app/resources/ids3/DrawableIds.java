/*
 * Holds two public, non-final static ints that any code can read or reassign.
 */
package app.resources.ids3;

public final class DrawableIds {
  public static int drawableIdA = 2131231026;

  public static int drawableIdB = 2131231043;
}
