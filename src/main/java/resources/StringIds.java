package resources;

import de.bravivan.app.R;

/**
 * Non-final int fields, so callers read the current value rather than a copied constant.
 */
public final class StringIds {
  public static int string1 = 2131951641;

  public static int string2 = 2131951658;

  /** The string resource multiple_matches_accessibility_text. */
  public static int multipleMatchesAccessibilityText = R.string.multiple_matches_accessibility_text;

  /** The string resource multiple_matches_text. */
  public static int multipleMatchesText = R.string.multiple_matches_text;

  /** The string resource section_header_lifestyle_highlights. */
  public static int section_header_lifestyle_highlights = R.string.section_header_lifestyle_highlights;

  /** The string resource single_match_accessibility_text. */
  public static int singleMatchAccessibilityText = R.string.single_match_accessibility_text;

  /** The string resource single_match_text. */
  public static int singleMatchText = R.string.single_match_text;
}
