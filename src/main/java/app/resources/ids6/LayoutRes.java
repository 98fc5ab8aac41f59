package app.resources.ids6;

/**
 * Android resource ids for layouts. Most values from the fifth to the twentieth are consecutive.
 */
public final class LayoutRes {
  public static int layoutFirst = 2131558434;

  public static int layoutSecond = 2131558463;

  public static int layoutThird = 2131558471;

  public static int layoutFourth = 2131558477;

  public static int layoutFifth = 2131558478;

  public static int layoutSixth = 2131558491;

  public static int layoutSeventh = 2131558494;

  public static int layoutEighth = 2131558495;

  public static int layoutNinth = 2131558496;

  public static int layoutTenth = 2131558497;

  public static int layoutEleventh = 2131558498;

  public static int layoutTwelfth = 2131558499;

  public static int layoutThirteenth = 2131558500;

  public static int layoutFourteenth = 2131558501;

  public static int layoutFifteenth = 2131558502;

  public static int layoutSixteenth = 2131558503;

  public static int layoutSeventeenth = 2131558504;

  public static int layoutEighteenth = 2131558505;

  public static int layoutNineteenth = 2131558506;

  public static int layoutTwentieth = 2131558507;

  public static int layoutTwentyFirst = 2131558509;

  public static int layoutTwentySecond = 2131558540;

  public static int layoutTwentyThird = 2131558606;

  public static int layoutTwentyFourth = 2131558607;
}
