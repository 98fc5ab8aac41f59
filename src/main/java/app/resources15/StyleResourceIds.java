/*
 * Holds seven non-final static int fields, style1 to style7, set to consecutive literals rising by
 * one from style1.
 */
package app.resources15;

public final class StyleResourceIds {
  public static int style1 = 2132017208;

  public static int style2 = 2132017209;

  public static int style3 = 2132017210;

  public static int style4 = 2132017211;

  public static int style5 = 2132017212;

  public static int style6 = 2132017213;

  public static int style7 = 2132017214;
}
