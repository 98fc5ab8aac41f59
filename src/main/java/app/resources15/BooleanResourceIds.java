/*
 * Holds two non-final static int fields, boolean1 and boolean2, set to adjacent literals.
 */
package app.resources15;

public final class BooleanResourceIds {
  public static int boolean1 = 2131165281;

  public static int boolean2 = 2131165282;
}
