package app.resources.strings;

import de.bravivan.app.R;

/**
 * Resource ids held in mutable static ints; reassigning one changes every later lookup.
 */
public final class StringResourceIds {
  public static int string1 = 2132018177;

  public static int string2 = 2132018596;

  /** The string resource confirmation. */
  public static int confirmation = R.string.confirmation;

  /** The string resource confirmation_accessibility_text. */
  public static int confirmationAccessibilityText = R.string.confirmation_accessibility_text;

  /** The string resource distance_unit_km. */
  public static int distanceUnitKm = R.string.distance_unit_km;

  /** The string resource distance_unit_miles. */
  public static int distanceUnitMiles = R.string.distance_unit_miles;

  /** The string resource evidence_chat. */
  public static int evidenceChat = R.string.evidence_chat;

  /** The string resource evidence_hint. */
  public static int evidenceHint = R.string.evidence_hint;

  /** The string resource evidence_photos. */
  public static int evidencePhotos = R.string.evidence_photos;

  /** The string resource evidence_profile_content. */
  public static int evidenceProfileContent = R.string.evidence_profile_content;
}
