package event.occurrence;

import de.bravivan.app.R;

/**
 * Mutable int resource ids; code reading them sees any reassignment.
 */
public final class ResourceIds {
  public static int stringResourceIdOne = 2132017280;

  public static int stringResourceIdTwo = 2132017283;

  public static int stringResourceIdThree = 2132017284;

  public static int stringResourceIdFour = 2132017287;

  public static int stringResourceIdFive = 2132017288;

  public static int stringResourceIdSix = 2132017289;

  /** The event name resource event_featured_profiles_welcome. */
  public static int FEATURED_PROFILES_WELCOME = R.string.event_featured_profiles_welcome;

  /** The event name resource event_matches_list_opened. */
  public static int MATCHES_LIST_OPENED = R.string.event_matches_list_opened;

  /** The event name resource event_matches_list_resumed. */
  public static int MATCHES_LIST_RESUMED = R.string.event_matches_list_resumed;

  /** The event name resource event_suggestionlist_opened. */
  public static int SUGGESTIONLIST_OPENED = R.string.event_suggestionlist_opened;

  /** The event name resource event_evre_tra_initialized. */
  public static int evreTraInitialized = R.string.event_evre_tra_initialized;

  /** The event name resource event_incomplete_profile_onboarding. */
  public static int incompleteProfileOnboardingEventId = R.string.event_incomplete_profile_onboarding;

  /** The event name resource event_no_photo_onboarding. */
  public static int noPhotoOnboardingEventId = R.string.event_no_photo_onboarding;

  /** The id resource search_performed. */
  public static int searchPerformed = R.id.search_performed;

  /** The suggestion (matches) list's opening, which the list fires as MATCHES_LIST_OPENED. */
  public static int suggestionListOpened = R.string.event_matches_list_opened;

  /** The event name resource event_valle_zo_onboarding_shown. */
  public static int valleZoOnboardingShown = R.string.event_valle_zo_onboarding_shown;
}
