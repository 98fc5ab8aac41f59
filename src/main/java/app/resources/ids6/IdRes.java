package app.resources.ids6;

/**
 * Android resource ids for view ids. Code compares against these values at runtime, so they must
 * match the packaged resources.
 */
public final class IdRes {
  public static int idFirst = 2131361935;

  public static int idSecond = 2131362051;

  public static int idThird = 2131362089;

  public static int idFourth = 2131362118;

  public static int idFifth = 2131362207;

  public static int idSixth = 2131362234;

  public static int idSeventh = 2131362325;

  public static int idEighth = 2131362327;

  public static int idNinth = 2131362331;

  public static int idTenth = 2131362333;

  public static int idEleventh = 2131362335;

  public static int idTwelfth = 2131362359;

  public static int idThirteenth = 2131362413;

  public static int idFourteenth = 2131362415;

  public static int idFifteenth = 2131362416;

  public static int idSixteenth = 2131362417;

  public static int idSeventeenth = 2131362464;

  public static int idEighteenth = 2131362570;

  public static int idNineteenth = 2131362769;

  public static int idTwentieth = 2131362802;
}
