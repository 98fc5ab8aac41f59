/*
 * Eight drawable resource ids kept as plain literal ints; the fields are static but not final, so
 * any code can reassign them at run time.
 */
package resources;

public final class DrawableIds {
  public static int drawable1 = 2131231000;

  public static int drawable2 = 2131231001;

  public static int drawable3 = 2131231002;

  public static int drawable4 = 2131231003;

  public static int drawable5 = 2131231413;

  public static int drawable6 = 2131231414;

  public static int drawable7 = 2131231415;

  public static int drawable8 = 2131231416;
}
