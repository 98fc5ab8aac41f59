package resources;

/**
 * Non-final int fields, so callers read the current value rather than a copied constant.
 */
public final class StringIds {
  public static int string1 = 2131951641;

  public static int string2 = 2131951658;
}
