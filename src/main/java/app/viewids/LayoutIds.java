/*
 * Keeps one numeric id in a public, static, non-final field.
 */
package app.viewids;

public final class LayoutIds {
  public static int layoutId0 = 2131558428;
}
