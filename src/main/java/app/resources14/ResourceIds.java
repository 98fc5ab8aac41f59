package app.resources14;

public final class ResourceIds {
  /**
   * Android resource ids; these fields are mutable statics, so any writer changes them for all
   * readers.
   */
  public static int resourceId1 = 2132017255;

  public static int resourceId2 = 2132017256;

  public static int resourceId3 = 2132017764;

  public static int resourceId4 = 2132017974;

  public static int resourceId5 = 2132017998;

  public static int resourceId6 = 2132017999;

  public static int resourceId7 = 2132018007;

  public static int resourceId8 = 2132018344;

  public static int resourceId9 = 2132018345;
}
