package app.res.ids;

import de.bravivan.app.R;

/**
 * String resource ids. The fields are non-final ints, so reassigning one changes which string
 * every reader resolves.
 */
public final class StringIds {

  public static int resourceString01 = 0x7f1401f9;

  public static int resourceString02 = 0x7f1401fb;

  public static int resourceString03 = 0x7f14020d;

  public static int resourceString04 = 0x7f14031f;

  public static int resourceString05 = 0x7f1403ce;

  public static int resourceString06 = 0x7f1403cf;

  public static int resourceString07 = 0x7f1403d0;

  public static int resourceString08 = 0x7f1403d1;

  public static int resourceString09 = 0x7f1403d2;

  public static int resourceString10 = 0x7f1403d8;

  public static int resourceString11 = 0x7f1403d9;

  public static int resourceString12 = 0x7f1403da;

  public static int resourceString13 = 0x7f1403db;

  public static int resourceString14 = 0x7f1403dc;

  public static int resourceString15 = 0x7f1403f4;

  public static int resourceString16 = 0x7f1403f8;

  public static int resourceString17 = 0x7f1404de;

  public static int resourceString18 = 0x7f14051b;

  public static int resourceString19 = 0x7f14051c;

  public static int resourceString20 = 0x7f140621;

  public static int resourceString21 = 0x7f140623;

  public static int resourceString22 = 0x7f140629;

  public static int resourceString23 = 0x7f14062a;


  /** The string resource deactivated_description. */

  public static int deactivatedDescription = R.string.deactivated_description;


  /** The string resource elri_lia_headline. */

  public static int elriLiaHeadline = R.string.elri_lia_headline;


  /** The string resource empty_description. */

  public static int emptyDescription = R.string.empty_description;


  /** The string resource empty_description_own_profile_button. */

  public static int emptyDescriptionOwnProfileButton = R.string.empty_description_own_profile_button;


  /** The string resource empty_description_title. */

  public static int emptyDescriptionTitle = R.string.empty_description_title;


  /** The string resource empty_favorites_button. */

  public static int emptyFavoritesButton = R.string.empty_favorites_button;


  /** The string resource empty_favorites_description. */

  public static int emptyFavoritesDescription = R.string.empty_favorites_description;


  /** The string resource empty_favorites_title. */

  public static int emptyFavoritesTitle = R.string.empty_favorites_title;


  /** The string resource error_message. */

  public static int errorMessage = R.string.error_message;


  /** The string resource favorite_error. */

  public static int favoriteError = R.string.favorite_error;


  /** The string resource favorites_error_message. */

  public static int favoritesErrorMessage = R.string.favorites_error_message;


  /** The string resource favorites_tab_headline. */

  public static int favoritesTabHeadline = R.string.favorites_tab_headline;


  /** The string resource loc_favorites_update_error. */

  public static int loc_favorites_update_error = R.string.loc_favorites_update_error;


  /** The string resource premium_teaser_button. */

  public static int premiumTeaserButton = R.string.premium_teaser_button;


  /** The string resource premium_teaser_text. */

  public static int premiumTeaserText = R.string.premium_teaser_text;


  /** The string resource upgrade_teaser_button. */

  public static int upgradeTeaserButton = R.string.upgrade_teaser_button;


  /** The string resource upgrade_teaser_text. */

  public static int upgradeTeaserText = R.string.upgrade_teaser_text;


  /** The string resource visitor_channel_description. */

  public static int visitorChannelDescription = R.string.visitor_channel_description;


  /** The string resource visitor_channel_name. */

  public static int visitorChannelName = R.string.visitor_channel_name;


  /** The string resource visitors_tab_headline. */

  public static int visitorsTabHeadline = R.string.visitors_tab_headline;
}
