/*
 * Holds one non-final static int, drawable, set to a fixed literal value.
 */
package app.resources.drawables;

public final class DrawableResourceIds {
  public static int drawable = 2131231316;
}
