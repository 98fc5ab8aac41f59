/*
 * Exposes a single style resource ID through a non-final static field.
 */
package app.resources.ids5;

public final class StyleIds {
  public static int styleValue = 2131820563;
}
