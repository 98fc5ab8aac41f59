/*
 * Holds forty-six public static int fields, twenty upper and twenty-six lower id entries, each set
 * to an int literal. The fields are not final, so they can be reassigned at run time and are not
 * compile-time constants.
 */
package app.resources15;

public final class IdResourceIds {
  /**
   * idLowerA through idLowerZ, then idUpperA through idUpperG, form one unbroken run rising by
   * one, so the upper entries here continue the lower ones.
   */
  public static int idUpperA = 2131361834;

  public static int idUpperB = 2131361835;

  public static int idUpperC = 2131361836;

  public static int idUpperD = 2131361837;

  public static int idUpperE = 2131361838;

  public static int idUpperF = 2131361839;

  public static int idUpperG = 2131361840;

  /**
   * A second run starts here: idUpperH through idUpperQ rise by one.
   */
  public static int idUpperH = 2131362740;

  public static int idUpperI = 2131362741;

  public static int idUpperJ = 2131362742;

  public static int idUpperK = 2131362743;

  public static int idUpperL = 2131362744;

  public static int idUpperM = 2131362745;

  public static int idUpperN = 2131362746;

  public static int idUpperO = 2131362747;

  public static int idUpperP = 2131362748;

  public static int idUpperQ = 2131362749;

  /**
   * After idUpperQ the values skip two numbers, and idUpperR through idUpperT then rise by one
   * again.
   */
  public static int idUpperR = 2131362752;

  public static int idUpperS = 2131362753;

  public static int idUpperT = 2131362754;

  public static int idLowerA = 2131361808;

  public static int idLowerB = 2131361809;

  public static int idLowerC = 2131361810;

  public static int idLowerD = 2131361811;

  public static int idLowerE = 2131361812;

  public static int idLowerF = 2131361813;

  public static int idLowerG = 2131361814;

  public static int idLowerH = 2131361815;

  public static int idLowerI = 2131361816;

  public static int idLowerJ = 2131361817;

  public static int idLowerK = 2131361818;

  public static int idLowerL = 2131361819;

  public static int idLowerM = 2131361820;

  public static int idLowerN = 2131361821;

  public static int idLowerO = 2131361822;

  public static int idLowerP = 2131361823;

  public static int idLowerQ = 2131361824;

  public static int idLowerR = 2131361825;

  public static int idLowerS = 2131361826;

  public static int idLowerT = 2131361827;

  public static int idLowerU = 2131361828;

  public static int idLowerV = 2131361829;

  public static int idLowerW = 2131361830;

  public static int idLowerX = 2131361831;

  public static int idLowerY = 2131361832;

  public static int idLowerZ = 2131361833;
}
