/*
 * Holds five drawable resource ids as static int fields, each a fixed hexadecimal literal.
 */
package app.res.ids;

public final class DrawableIds {

  public static int songIcon = 0x7f0800ed;

  public static int playIcon = 0x7f080130;

  public static int pauseIcon = 0x7f080140;

  public static int closeIcon = 0x7f080147;

  public static int errorIcon = 0x7f0802bb;
}
