/*
 * Holds one non-final static int, layout, set to a fixed literal value.
 */
package app.resources.drawables;

public final class LayoutResourceIds {
  public static int layout = 2131361982;
}
