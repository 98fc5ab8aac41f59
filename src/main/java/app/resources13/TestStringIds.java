/*
 * Holds two consecutive int identifiers in public static non-final fields.
 */
package app.resources13;

public final class TestStringIds {
  public static int firstStringId = 2131951629;

  public static int secondStringId = 2131951630;
}
