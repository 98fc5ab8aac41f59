/*
 * Holds two non-final static int fields, integer1 and integer2, set to adjacent literals.
 */
package app.resources15;

public final class IntegerResourceIds {
  public static int integer1 = 2131099710;

  public static int integer2 = 2131099711;
}
