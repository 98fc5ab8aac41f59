/*
 * Holds one layout resource id, fragmentSelreLia, as a static int field.
 */
package app.res.ids;

public final class LayoutIds {

  public static int fragmentSelreLia = 0x7f0d0054;
}
