/*
 * Exposes a single layout resource id as a mutable static int.
 */
package app.configuration;

public final class LayoutIds {
  public static int layoutId = 2131558439;
}
