package app.resources.ids3;

/**
 * The IDs rise with the letter suffix but are not evenly spaced; viewIdA and viewIdB differ by 1,
 * while viewIdB and viewIdC differ by 16.
 */
public final class ViewIds {
  public static int viewIdA = 2131361984;

  public static int viewIdB = 2131361985;

  public static int viewIdC = 2131362001;

  public static int viewIdD = 2131362041;

  public static int viewIdE = 2131362074;

  public static int viewIdF = 2131362160;

  public static int viewIdG = 2131362187;

  public static int viewIdH = 2131362202;

  public static int viewIdI = 2131362309;

  public static int viewIdJ = 2131362339;

  public static int viewIdK = 2131362363;

  public static int viewIdL = 2131362364;

  public static int viewIdM = 2131362600;

  public static int viewIdN = 2131362641;

  public static int viewIdO = 2131362694;
}
