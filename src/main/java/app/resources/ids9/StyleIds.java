/*
 * Keeps three numbered int fields set from literals in a static block and two named fields read
 * from R.raw, all public, static and reassignable by any code.
 */
package app.resources.ids9;

import de.bravivan.app.R;

public final class StyleIds {
  public static int styleRes1;

  public static int styleRes2;

  public static int styleRes3;

  static {
    styleRes1 = 2131951621;
    styleRes2 = 2131951625;
    styleRes3 = 2131951633;
  }

  /** The raw resource editable_profile_completion. */
  public static int editable_profile_completion = R.raw.editable_profile_completion;

  /** The raw resource few_aboutmes_header_file. */
  public static int few_aboutmes_header_file = R.raw.few_aboutmes_header_file;
}
