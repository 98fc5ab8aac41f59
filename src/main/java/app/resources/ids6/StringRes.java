package app.resources.ids6;

/**
 * Android resource ids for strings. Each letter name may have an Alt partner. The Alt value is not
 * derived from its base: for example, stringUpperA is 2132018051 while stringUpperAAlt is
 * 2132018491. The lower-case entries hold smaller ids than the upper-case ones, so declaration
 * order does not follow id order. Upper-case K through Z have no Alt partner. Any change here must
 * keep the values in step with the packaged resource table, because lookups by a wrong id return
 * the wrong string or fail at runtime.
 */
public final class StringRes {
  public static int stringUpperA = 2132018051;

  public static int stringUpperAAlt = 2132018491;

  public static int stringUpperB = 2132018052;

  public static int stringUpperBAlt = 2132018492;

  public static int stringUpperC = 2132018074;

  public static int stringUpperCAlt = 2132018493;

  public static int stringUpperD = 2132018075;

  public static int stringUpperDAlt = 2132018494;

  public static int stringUpperE = 2132018076;

  public static int stringUpperEAlt = 2132018495;

  public static int stringUpperF = 2132018077;

  public static int stringUpperFAlt = 2132018496;

  public static int stringUpperG = 2132018078;

  public static int stringUpperGAlt = 2132018497;

  public static int stringUpperH = 2132018079;

  public static int stringUpperHAlt = 2132018518;

  public static int stringUpperI = 2132018080;

  public static int stringUpperIAlt = 2132018670;

  public static int stringUpperJ = 2132018109;

  public static int stringUpperJAlt = 2132018711;

  public static int stringUpperK = 2132018110;

  public static int stringUpperL = 2132018125;

  public static int stringUpperM = 2132018131;

  public static int stringUpperN = 2132018162;

  public static int stringUpperO = 2132018170;

  public static int stringUpperP = 2132018171;

  public static int stringUpperQ = 2132018172;

  public static int stringUpperR = 2132018173;

  public static int stringUpperS = 2132018174;

  public static int stringUpperT = 2132018175;

  public static int stringUpperU = 2132018176;

  public static int stringUpperV = 2132018188;

  public static int stringUpperW = 2132018189;

  public static int stringUpperX = 2132018190;

  public static int stringUpperY = 2132018191;

  public static int stringUpperZ = 2132018192;

  public static int stringLowerA = 2132017266;

  public static int stringLowerAAlt = 2132018193;

  public static int stringLowerB = 2132017617;

  public static int stringLowerBAlt = 2132018210;

  public static int stringLowerC = 2132017618;

  public static int stringLowerCAlt = 2132018211;

  public static int stringLowerD = 2132017619;

  public static int stringLowerDAlt = 2132018212;

  public static int stringLowerE = 2132017710;

  public static int stringLowerEAlt = 2132018213;

  public static int stringLowerF = 2132017755;

  public static int stringLowerFAlt = 2132018214;

  public static int stringLowerG = 2132017756;

  public static int stringLowerGAlt = 2132018360;

  public static int stringLowerH = 2132017757;

  public static int stringLowerHAlt = 2132018361;

  public static int stringLowerI = 2132017760;

  public static int stringLowerIAlt = 2132018362;

  public static int stringLowerJ = 2132017762;

  public static int stringLowerJAlt = 2132018363;

  public static int stringLowerK = 2132017763;

  public static int stringLowerKAlt = 2132018364;

  public static int stringLowerL = 2132017764;

  public static int stringLowerLAlt = 2132018424;

  public static int stringLowerM = 2132017770;

  public static int stringLowerMAlt = 2132018447;

  public static int stringLowerN = 2132017774;

  public static int stringLowerNAlt = 2132018448;

  public static int stringLowerO = 2132017775;

  public static int stringLowerOAlt = 2132018449;

  public static int stringLowerP = 2132017776;

  public static int stringLowerPAlt = 2132018457;

  public static int stringLowerQ = 2132017838;

  public static int stringLowerQAlt = 2132018458;

  public static int stringLowerR = 2132017845;

  public static int stringLowerRAlt = 2132018461;

  public static int stringLowerS = 2132017846;

  public static int stringLowerSAlt = 2132018462;

  public static int stringLowerT = 2132017847;

  public static int stringLowerTAlt = 2132018483;

  public static int stringLowerU = 2132017857;

  public static int stringLowerUAlt = 2132018484;

  public static int stringLowerV = 2132017882;

  public static int stringLowerVAlt = 2132018485;

  public static int stringLowerW = 2132017883;

  public static int stringLowerWAlt = 2132018487;

  public static int stringLowerX = 2132017887;

  public static int stringLowerXAlt = 2132018488;

  public static int stringLowerY = 2132017951;

  public static int stringLowerYAlt = 2132018489;

  public static int stringLowerZ = 2132017995;

  public static int stringLowerZAlt = 2132018490;
}
