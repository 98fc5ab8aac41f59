/*
 * Exposes a single drawable resource id as a mutable static int.
 */
package app.configuration;

public final class DrawableIds {
  public static int drawableId = 2131689477;
}
