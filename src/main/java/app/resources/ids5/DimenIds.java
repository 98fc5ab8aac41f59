/*
 * Holds one dimension resource ID in a non-final static integer field.
 */
package app.resources.ids5;

public final class DimenIds {
  public static int dimenValue = 2131034118;
}
