package app.resources.ids3;

/**
 * Most upper pairs sit 53 apart, for example 2132018560 and 2132018613 for A. Q breaks this:
 * 2132018576 and 2132018721 differ by 145.
 */
public final class StringIds {
  public static int stringUpperA = 2132018560;

  public static int stringUpperAZero = 2132018613;

  public static int stringUpperB = 2132018561;

  public static int stringUpperBZero = 2132018614;

  public static int stringUpperC = 2132018562;

  public static int stringUpperCZero = 2132018615;

  public static int stringUpperD = 2132018563;

  public static int stringUpperDZero = 2132018616;

  public static int stringUpperE = 2132018564;

  public static int stringUpperEZero = 2132018617;

  public static int stringUpperF = 2132018565;

  public static int stringUpperFZero = 2132018618;

  public static int stringUpperG = 2132018566;

  public static int stringUpperGZero = 2132018619;

  public static int stringUpperH = 2132018567;

  public static int stringUpperHZero = 2132018620;

  public static int stringUpperI = 2132018568;

  public static int stringUpperIZero = 2132018621;

  public static int stringUpperJ = 2132018569;

  public static int stringUpperJZero = 2132018622;

  public static int stringUpperK = 2132018570;

  public static int stringUpperKZero = 2132018623;

  public static int stringUpperL = 2132018571;

  public static int stringUpperLZero = 2132018624;

  public static int stringUpperM = 2132018572;

  public static int stringUpperMZero = 2132018625;

  public static int stringUpperN = 2132018573;

  public static int stringUpperNZero = 2132018626;

  public static int stringUpperO = 2132018574;

  public static int stringUpperOZero = 2132018627;

  public static int stringUpperP = 2132018575;

  public static int stringUpperPZero = 2132018628;

  public static int stringUpperQ = 2132018576;

  /**
   * This value falls outside the run used by the other upper Zero IDs.
   */
  public static int stringUpperQZero = 2132018721;

  public static int stringUpperR = 2132018577;

  public static int stringUpperS = 2132018578;

  public static int stringUpperT = 2132018579;

  public static int stringUpperU = 2132018580;

  public static int stringUpperV = 2132018581;

  public static int stringUpperW = 2132018582;

  public static int stringUpperX = 2132018583;

  public static int stringUpperY = 2132018584;

  public static int stringUpperZ = 2132018585;

  /**
   * The lower Zero IDs run from 2132018586 but skip 2132018596 between J and K. Never derive an ID
   * by offset.
   */
  public static int stringLowerA = 2132017266;

  public static int stringLowerAZero = 2132018586;

  public static int stringLowerB = 2132017760;

  public static int stringLowerBZero = 2132018587;

  public static int stringLowerC = 2132017764;

  public static int stringLowerCZero = 2132018588;

  public static int stringLowerD = 2132017850;

  public static int stringLowerDZero = 2132018589;

  public static int stringLowerE = 2132017851;

  public static int stringLowerEZero = 2132018590;

  public static int stringLowerF = 2132017951;

  public static int stringLowerFZero = 2132018591;

  public static int stringLowerG = 2132018166;

  public static int stringLowerGZero = 2132018592;

  public static int stringLowerH = 2132018343;

  public static int stringLowerHZero = 2132018593;

  public static int stringLowerI = 2132018348;

  public static int stringLowerIZero = 2132018594;

  public static int stringLowerJ = 2132018542;

  public static int stringLowerJZero = 2132018595;

  public static int stringLowerK = 2132018543;

  /**
   * This is 2132018597, two above stringLowerJZero, not one.
   */
  public static int stringLowerKZero = 2132018597;

  public static int stringLowerL = 2132018544;

  public static int stringLowerLZero = 2132018598;

  public static int stringLowerM = 2132018545;

  public static int stringLowerMZero = 2132018599;

  public static int stringLowerN = 2132018546;

  public static int stringLowerNZero = 2132018600;

  public static int stringLowerO = 2132018547;

  public static int stringLowerOZero = 2132018601;

  public static int stringLowerP = 2132018548;

  public static int stringLowerPZero = 2132018602;

  public static int stringLowerQ = 2132018550;

  public static int stringLowerQZero = 2132018603;

  public static int stringLowerR = 2132018551;

  public static int stringLowerRZero = 2132018604;

  public static int stringLowerS = 2132018552;

  public static int stringLowerSZero = 2132018605;

  public static int stringLowerT = 2132018553;

  public static int stringLowerTZero = 2132018606;

  public static int stringLowerU = 2132018554;

  public static int stringLowerUZero = 2132018607;

  public static int stringLowerV = 2132018555;

  public static int stringLowerVZero = 2132018608;

  public static int stringLowerW = 2132018556;

  public static int stringLowerWZero = 2132018609;

  public static int stringLowerX = 2132018557;

  public static int stringLowerXZero = 2132018610;

  public static int stringLowerY = 2132018558;

  public static int stringLowerYZero = 2132018611;

  public static int stringLowerZ = 2132018559;

  public static int stringLowerZZero = 2132018612;
}
