package app.viewids;

/**
 * Fixed integer view ids, numbered by name.
 */
public final class ViewIds {
  public static int viewId0 = 2131362097;

  public static int viewId1 = 2131362480;
}
