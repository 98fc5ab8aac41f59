/*
 * Groups twelve string resource ids as mutable static ints: the first eight are fixed literals,
 * and the last four are copied from the generated R.string fields when the class initializes.
 */
package app.configuration;

import de.bravivan.app.R;

public final class StringIds {
  /**
   * Literal ids keep the value written here; only the R.string-backed fields below take their
   * value from the generated class.
   */
  public static int stringId1 = 2132017204;

  public static int stringId2 = 2132017778;

  public static int stringId3 = 2132018081;

  public static int stringId4 = 2132018365;

  public static int stringId5 = 2132018453;

  public static int stringId6 = 2132018454;

  public static int stringId7 = 2132018503;

  public static int stringId8 = 2132018504;

  /** The string resource cancel_subscription_link. */
  public static int cancelSubscription_link = R.string.cancel_subscription_link;

  /** The string resource title_none. */
  public static int title_none = R.string.title_none;

  /** The string resource zenra_vik_channel_description. */
  public static int zenraVikChannelDescription = R.string.zenra_vik_channel_description;

  /** The string resource zenra_vik_channel_name. */
  public static int zenraVikChannelName = R.string.zenra_vik_channel_name;
}
