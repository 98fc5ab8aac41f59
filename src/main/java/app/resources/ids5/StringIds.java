package app.resources.ids5;

/**
 * String resource ids kept as mutable static ints. The letter in each name does not follow id
 * order: the lower-case run starts below the upper-case one, and stringLowerC skips one id past
 * stringLowerB.
 */
public final class StringIds {
  public static int stringUpperA = 2132018308;

  public static int stringUpperB = 2132018321;

  public static int stringUpperC = 2132018322;

  public static int stringUpperD = 2132018323;

  public static int stringUpperE = 2132018324;

  public static int stringUpperF = 2132018325;

  public static int stringUpperG = 2132018326;

  public static int stringUpperH = 2132018327;

  public static int stringUpperI = 2132018328;

  public static int stringLowerA = 2132017241;

  public static int stringLowerB = 2132017242;

  public static int stringLowerC = 2132017244;

  public static int stringLowerD = 2132017245;

  public static int stringLowerE = 2132018286;

  public static int stringLowerF = 2132018287;

  public static int stringLowerG = 2132018288;

  public static int stringLowerH = 2132018289;

  public static int stringLowerI = 2132018290;

  public static int stringLowerJ = 2132018291;

  public static int stringLowerK = 2132018292;

  public static int stringLowerL = 2132018293;

  public static int stringLowerM = 2132018294;

  public static int stringLowerN = 2132018295;

  public static int stringLowerO = 2132018296;

  public static int stringLowerP = 2132018297;

  public static int stringLowerQ = 2132018298;

  public static int stringLowerR = 2132018299;

  public static int stringLowerS = 2132018300;

  public static int stringLowerT = 2132018301;

  public static int stringLowerU = 2132018302;

  public static int stringLowerV = 2132018303;

  public static int stringLowerW = 2132018304;

  public static int stringLowerX = 2132018305;

  public static int stringLowerY = 2132018306;

  public static int stringLowerZ = 2132018307;
}
