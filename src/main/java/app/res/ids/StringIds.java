package app.res.ids;

/**
 * String resource ids. The fields are non-final ints, so reassigning one changes which string
 * every reader resolves.
 */
public final class StringIds {

  public static int resourceString01 = 0x7f1401f9;

  public static int resourceString02 = 0x7f1401fb;

  public static int resourceString03 = 0x7f14020d;

  public static int resourceString04 = 0x7f14031f;

  public static int resourceString05 = 0x7f1403ce;

  public static int resourceString06 = 0x7f1403cf;

  public static int resourceString07 = 0x7f1403d0;

  public static int resourceString08 = 0x7f1403d1;

  public static int resourceString09 = 0x7f1403d2;

  public static int resourceString10 = 0x7f1403d8;

  public static int resourceString11 = 0x7f1403d9;

  public static int resourceString12 = 0x7f1403da;

  public static int resourceString13 = 0x7f1403db;

  public static int resourceString14 = 0x7f1403dc;

  public static int resourceString15 = 0x7f1403f4;

  public static int resourceString16 = 0x7f1403f8;

  public static int resourceString17 = 0x7f1404de;

  public static int resourceString18 = 0x7f14051b;

  public static int resourceString19 = 0x7f14051c;

  public static int resourceString20 = 0x7f140621;

  public static int resourceString21 = 0x7f140623;

  public static int resourceString22 = 0x7f140629;

  public static int resourceString23 = 0x7f14062a;
}
