/*
 * Twenty-nine style resource ids kept as plain, non-final static ints, so each value is fixed only
 * by its literal here and can still be reassigned at run time.
 */
package resources;

public final class StyleIds {
  public static int style1 = 2132017779;

  public static int style2 = 2132017780;

  public static int style3 = 2132017781;

  public static int style4 = 2132017782;

  public static int style5 = 2132017783;

  public static int style6 = 2132017784;

  public static int style7 = 2132017785;

  public static int style8 = 2132017786;

  /**
   * The values count up by one but skip a number before this entry and again before style28, so an
   * id cannot be derived from the field's position.
   */
  public static int style9 = 2132017788;

  public static int style10 = 2132017789;

  public static int style11 = 2132017790;

  public static int style12 = 2132017791;

  public static int style13 = 2132017792;

  public static int style14 = 2132017793;

  public static int style15 = 2132017794;

  public static int style16 = 2132017795;

  public static int style17 = 2132017796;

  public static int style18 = 2132017797;

  public static int style19 = 2132017798;

  public static int style20 = 2132017799;

  public static int style21 = 2132017800;

  public static int style22 = 2132017801;

  public static int style23 = 2132017802;

  public static int style24 = 2132017803;

  public static int style25 = 2132017804;

  public static int style26 = 2132017805;

  public static int style27 = 2132017806;

  public static int style28 = 2132017808;

  public static int style29 = 2132017809;
}
