package app.resources.ids9;

/**
 * Style resource id constants, public and mutable like the other id holders.
 */
public final class StyleIds {
  public static int styleRes1;

  public static int styleRes2;

  public static int styleRes3;

  static {
    styleRes1 = 2131951621;
    styleRes2 = 2131951625;
    styleRes3 = 2131951633;
  }
}
