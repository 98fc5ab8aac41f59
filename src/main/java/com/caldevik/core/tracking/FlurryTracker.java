/*
 * Records Flurry analytics. startSession and endSession bracket a Flurry session, and startSession
 * attaches the user ID, age and a gender byte from the session preferences. The setTracker
 * overloads post a Tracker on the shared event bus under EVENT_TAG. The nested RealFlurryTracker
 * enum is the subscriber: it registers itself when first touched, and it adds locale and user
 * status to the params before calling FlurryAgent.logEvent on the bus IO thread. Most of the class
 * is string constants naming events, attribute keys and attribute values.
 */
package com.caldevik.core.tracking;

import android.content.Context;

import com.caldevik.core.SessionPreferences;
import com.caldevik.core.dagger.CoreDagger;
import com.caldevik.core.eventbus.EventBus;
import com.flurry.android.FlurryAgent;
import com.hwangjr.rxbus.Bus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.hwangjr.rxbus.thread.EventThread;

import java.util.HashMap;

import timber.log.Timber;

public class FlurryTracker {

  // WebView events
  public static final String REGISTRATION_COMPLETED = "registration.completed";
  /**
   * The "singles:mobile:" prefix makes this a different event name from RQCF_WEB_VIEW, even though
   * both end in "rq.completed".
   */
  public static final String RQ_COMPLETED = "singles:mobile:rq.completed";
  /**
   * AppsFlyerTracker and FabricEventLog declare the same two strings.
   */
  public static final String RQCF_WEB_VIEW = "rq.completed";
  public static final String CQCF_WEB_VIEW = "cqcf.completed";
  /**
   * This one is lower-case, unlike AppsFlyerTracker.SUBSCRIBED, and REGISTRATION_COMPLETED here is
   * lower-case too, so the two services receive different event names.
   */
  public static final String SUBSCRIBED = "subscribed";
  public static final String PASSWORD_RESET = "password.reset";

  // Flurry event attribute keys
  public static final String MATCH_PROFILE_BLOCK_MATCH = "MatchProfile.Block";
  public static final String MATCH_PROFILE_BLOCK_MATCH_CANCEL = "MatchProfile.Block.Cancel";
  public static final String MATCH_PROFILE_BLOCK_MATCH_CONFIRM = "MatchProfile.Block.Confirm";
  public static final String MATCH_PROFILE_HIDE_MATCH = "MatchProfile.CommStatus.Hide";
  public static final String MATCH_PROFILE_COMMBAR_UPSELL = "MatchProfile.CommBar.Upsell";
  public final static String MATCH_PROFILE_GALLERY = "MatchProfile.Gallery.Open";
  public final static String MATCH_PROFILE_GALLERY_UPSELL = "MatchProfile.Gallery.Upsell";
  public static final String MATCH_PROFILE_ICEBREAKER = "sendicebreakers";
  public static final String MATCH_PROFILE_ICEBREAKER_SUCCESS = "Smile.Send.Success";
  public static final String MATCH_PROFILE_ICEBREAKER_FAILED = "Smile.Send.Fail";
  public static final String PROMO_AP_DEFAULT_OTHER = "AP.Other";
  public static final String PUSH_NOTIFICATION_OPENED_COMM_BASIC = "pushnotification.comm.opened";


  /**
   * ApptentiveTracker uses the same tag string. Each consume method declares its own Tracker class
   * as its parameter type.
   */
  private static final String EVENT_TAG = "ApptentiveTracker";
  public static final boolean IS_CLICK = true;
  public static final boolean IS_IMPRESSION = false;

  // Promotional Banner
  public static final String AP_FEED_ALL_UPDATES_TOP_BANNER = "AP.FeedAllUpdatesTopBanner.coupleRed";
  /**
   * Each redesign key is its base key with ".redesign" appended, e.g. "AP.FeedOtherTabsTopBanner"
   * and "AP.FeedOtherTabsTopBanner.redesign". The MyMatches and AllUpdates keys below follow the
   * same pattern.
   */
  public static final String AP_FEED_ALL_UPDATES_TOP_BANNER_REDESIGN = "AP.FeedAllUpdatesTopBanner.coupleRed.redesign";
  public static final String AP_FEED_OTHER_TABS_TOP_BANNER = "AP.FeedOtherTabsTopBanner";
  public static final String AP_FEED_OTHER_TABS_TOP_BANNER_REDESIGN = "AP.FeedOtherTabsTopBanner.redesign";

  /**
   * Unlike the other promo keys, each of these ends with a trailing dot.
   */
  public static final String PROMO_MY_MATCHES_COMPATIBLE = "AP.MyMatches.Compatible.";
  public static final String PROMO_MY_MATCHES_FAVORITE_MINE = "AP.MyMatches.Favorites.Mine.";
  public static final String PROMO_MY_MATCHES_FAVORITE_MUTUAL = "AP.MyMatches.Favorites.Mutual.";
  public static final String PROMO_MY_MATCHES_FAVORITE_THEIRS = "AP.MyMatches.Favorites.Theirs.";
  public static final String PROMO_MY_MATCHES_HIDDEN = "AP.MyMatches.Hidden.";
  public static final String PROMO_MY_MATCHES_MATCHES = "AP.MyMatches.Matches.";

  // Billing and restart membership events
  public static final String BILLING = "billing.view";
  public static final String RESTART_MEMBERSHIP = "RestartMembership.ActivityFeed";
  public static final String RESTART_BILLING_SETTINGS = "restart_billing_settings";
  public static final String RESTART_BANNER_TYPE = "restart_banner_type";

  public static final String TELL_US_MORE = "Tell.Us.More";
  public static final String TELL_US_MORE_SPANISH_PREFERRED = "Tell.Us.More.SpanishPreferred";
  public static final String TELL_US_MORE_SPANISH_PREFERRED_MW_REDIRECT = "Tell.Us.More.SpanishPreferred.MWRedirect";

  // Customer care
  public static final String CUSTOMER_CARE = "contact.customercare";

  // edit profile
  public static final String EDIT_PROFILE_ACCESS = "userprofile.access";

  // me > match preferences
  public static final String ME_MATCH_PREFERENCES = "Me_Match_Preferences";
  public static final String ME_MATCH_PREFERENCES_NATIVE = "Me_Match_Preferences_Native";
  public static final String MATCH_PREFERENCES_DISCARD_DIALOG = "Match_Preferences_DiscardOverlay";
  public static final String MATCH_PREFERENCES_DISCARD_DIALOG_PARAM = "option_selected";
  public static final String MATCH_PREFERENCES_DISCARD_DIALOG_STAY = "stay";
  public static final String MATCH_PREFERENCES_DISCARD_DIALOG_LEAVE = "leave_discard";
  public static final String MATCH_PREFERENCES_IMPORTANCE_ICON = "Match_Preferences_ImportanceIcon";
  public static final String MATCH_PREFERENCES_SAVE = "Me_Match_Preferences_Save";
  public static final String MATCH_PREFERENCES_SAVE_SUCCESS = "success";
  /**
   * Result value logged when a match preferences save fails.
   */
  public static final String MATCH_PREFERENCES_SAVE_FAILURE = "failure";
  public static final String MATCH_PREFERENCES_SAVE_RESULT_PARAM = "result";
  public static final String MATCH_PREFERENCES_SELECT = "Match_Preferences_Selection";
  public static final String MATCH_PREFERENCES_TYPE_PARAM = "setting";

  // Newsfeed Events
  public static final String BUGREPORT = "bugreport";
  public static final String GETTING_STARTED = "gettingstarted";
  public static final String MATCH_UPDATES = "matchupdates";
  public static final String LOGOUT = "logout";
  public static final String FEEDBACK = "feedback";

  public static String WHO_IS_ONLINE_STATUS_NAME = "online_status";
  public static String INCOGNITO_SWITCH_TAP = "Incognito.Switch";
  public static String INCOGNITO_SWITCH_TAP_PARAMETER_LOCATION_NAME = "Location";
  /**
   * The same string as PARAMETER_ENTRY_POINT_FEED_SWITCH below.
   */
  public static String INCOGNITO_SWITCH_TAP_PARAMETER_LOCATION_FEED = "FeedSwitch";
  public static String INCOGNITO_SWITCH_TAP_PARAMETER_STATUS_NAME = "Status";
  public static String INCOGNITO_SWITCH_TAP_PARAMETER_STATUS_ON = "On";
  public static String INCOGNITO_SWITCH_TAP_PARAMETER_STATUS_OFF = "Off";
  public static final String INCOGNITO_PURCHASE_FLOW_ADD = "Incognito.PurchaseFlow.Add";
  public static String INCOGNITO_PURCHASE_FLOW_ADD_SUCCESS = "Incognito.PurchaseFlow.Add.Success";
  public static String INCOGNITO_PURCHASE_FLOW_ADD_FAILURE = "Incognito.PurchaseFlow.Add.Failure";
  public static final String INCOGNITO_PURCHASE_FLOW = "Incognito.PurchaseFlow";
  public static final String PARAMETER_ENTRY_POINT_RETRY_SNACKBAR = "Retry_Snackbar";

  // Profile edit funnel:
  public static final String PROFILE_EDIT_IMPRESSION = "ProfileEdit_Impression";
  /**
   * Each of the STTAs, Lists, Essays and Basics sections has an event key plus matching _Saved,
   * _Error and _Cancel keys.
   */
  public static final String PROFILE_EDIT_STTAS_EVENT = "ProfileEdit_STTAs";
  public static final String PROFILE_EDIT_LISTS_EVENT = "ProfileEdit_Lists";
  public static final String PROFILE_EDIT_ESSAYS_EVENT = "ProfileEdit_Essays";
  public static final String PROFILE_EDIT_BASICS_EVENT = "ProfileEdit_Basics";
  public static final String PROFILE_EDIT_STTAS_SAVED = "ProfileEdit_STTAs_Saved";
  public static final String PROFILE_EDIT_LISTS_SAVED = "ProfileEdit_Lists_Saved";
  public static final String PROFILE_EDIT_ESSAYS_SAVED = "ProfileEdit_Essays_Saved";
  public static final String PROFILE_EDIT_BASICS_SAVED = "ProfileEdit_Basics_Saved";
  public static final String PROFILE_EDIT_BASICS_ERROR = "ProfileEdit_Basics_Error";
  public static final String PROFILE_EDIT_LISTS_ERROR = "ProfileEdit_Lists_Error";
  public static final String PROFILE_EDIT_ESSAYS_ERROR = "ProfileEdit_Essays_Error";
  public static final String PROFILE_EDIT_STTAS_ERROR = "ProfileEdit_STTAs_Error";
  public static final String PROFILE_EDIT_BASICS_CANCEL = "ProfileEdit_Basics_Cancel";
  public static final String PROFILE_EDIT_LISTS_CANCEL = "ProfileEdit_Lists_Cancel";
  public static final String PROFILE_EDIT_ESSAYS_CANCEL = "ProfileEdit_Essays_Cancel";
  public static final String PROFILE_EDIT_STTAS_CANCEL = "ProfileEdit_STTAs_Cancel";

  // activity > updates
  public static final String COMPATIBILITY_OVERLAY_IMPRESSION = "Compatibility_Overlay_Impression";
  public static final String COMPATIBILITY_OVERLAY_SELECTION = "Selection";
  public static final String COMPATIBILITY_DO_IT_LATER = "Do_It_Later";
  public static final String COMPATIBILITY_TAKE_IT = "Take_It";

  public static final String ME_PHOTO_PROMPT_DISPLAYED_EVENT = "ME_PhotoUploadPrompt_Displayed";
  public static final String ME_PHOTO_PROMPT_CLICKED_EVENT = "ME_PhotoUploadPrompt_Clicked";

  public static final String MATCH_PROFILE = "MatchProfile";
  public static final String MATCH_PROFILE_SWIPE = "MatchProfile.Swipe";

  // My Matches
  public static final String MYMATCHES_MATCHES_CLICK = "mymatches.matches.click";
  public static final String MYMATCHES_MATCHES_CLICK_REDESIGN =
    "mymatches.matches.click.redesign";
  public static final String MYMATCHES_MATCHES_IMPRESSION = "mymatches.matches.impression";
  public static final String MYMATCHES_MATCHES_IMPRESSION_REDESIGN =
    "mymatches.matches.impression.redesign";

  /**
   * Daily matches properties and events
   */
  public static final String DAILY_MATCHES_SWIPE = "swipe";
  public static final String DAILY_MATCHES_SCROLL = "scroll";
  public static final String DAILY_MATCHES_PARAMETER_INTERACTION = "interaction";
  public static final String DAILY_MATCHES_PARAMETER_SOURCE = "source";
  public static final String DAILY_MATCHES_PARAMETER_NUMBER_MATCH_CARDS =
    "number_match_cards";

  public static final String DAILY_MATCHES_TAB_TODAY = "today";
  public static final String DAILY_MATCHES_TAB_ALL = "all";
  public static final String DAILY_MATCHES_TAB_MY_FAVORITES = "my_favorites";
  public static final String DAILY_MATCHES_TAB_MUTUAL_FAVORITES = "mutual_favorites";
  public static final String DAILY_MATCHES_TAB_FAVORITED_ME = "favorited_me";
  public static final String DAILY_MATCHES_TAB_HIDDEN = "hidden";

  public static final String DAILY_MATCHES_EVENT_MATCH_FEED_FAVORITED_MATCH =
    "MatchFeed_FavoritedMatch";
  public static final String DAILY_MATCHES_EVENT_MATCH_FEED_CARD_SELECTED = "MatchFeed_CardSelected";
  public static final String DAILY_MATCHES_EVENT_MATCH_FEED_TAB_SELECTED = "MatchFeed_TabSelected";
  public static final String DAILY_MATCHES_EVENT_MENU_MATCH_FEED = "Menu_MatchFeed";
  public static final String DAILY_MATCHES_EVENT_MATCH_FEED_TODAY_ZERO_MATCHES =
    "MatchFeed_Today_ZeroMatches";
  public static final String DAILY_MATCHES_EVENT_MATCH_FEED_TODAY_END_FEED =
    "MatchFeed_Today_EndFeed";
  public static final String DAILY_MATCHES_EVENT_MATCHES_FEED_VIEW_CARDS = "MatchFeed_ViewCards";

  // Newsfeed Events, message center
  public static final String NFA_ALL_TAB = "newsfeed.list.allupdates";
  public static final String NFA_PROFILE_TAB = "newsfeed.list.profileupdates";
  public static final String NFA_PHOTO_TAB = "newsfeed.list.photoupdates";
  public static final String NFA_VISITOR_TAB = "newsfeed.list.visitors";
  public static final String NFA_MESSAGES_TAB = "newsfeed.list.messages";
  public static final String NFA_FAVORITE_TAB = "newsfeed.list.favorites";
  public static final String NFA_GALLERY = "newsfeed.photogallery.open";
  public static final String NFA_WHO_VIEWED = "newsfeed.whoviewedme.profile";
  public static final String NEWSFEED_ALLUPDATES_IMPRESSION_REDESIGN =
    "newsfeed.AllUpdates.impression.redesign";
  public static final String NEWSFEED_ALLUPDATES_CLICK_REDESIGN =
    "newsfeed.AllUpdates.click.redesign";
  public static final String NEWSFEED_ALLUPDATES_IMPRESSION = "newsfeed.AllUpdates.impression";
  public static final String NEWSFEED_ALLUPDATES_CLICK = "newsfeed.AllUpdates.click";

  public static final String INCOGNITO_CONFIRMATION = "Incognito_Confirmation";

  //Subscription view
  public static final String SUBSCRIPTION_VIEW = "subscribe.plans.view";

  public static final String COMPATIBLE = "compatible";

  // event tracker param
  public static final String PARAMETER_ENTRY_POINT_NAME = "Entry Points";
  public static final String PARAMETER_ENTRY_POINT_FEED_SWITCH = "FeedSwitch";
  public static final String PARAMETER_ENTRY_POINT_FEED_UPSELL = "FeedUpsell";
  public static final String PROFILE_EDIT_ACTIVITY = "Activity";

  public static void startSession(Context context) {
    // The session is opened first; user ID, age and gender are then read from the current session
    // preferences.
    FlurryAgent.onStartSession(context);
    SessionPreferences sessionPreferences =
      CoreDagger.core().sessionPreferences();
    FlurryAgent.setUserId(String.valueOf(sessionPreferences.getUserId()));
    FlurryAgent.setAge(sessionPreferences.getUserAge());
    // Passes byte 0 when isGenderPreferenceMale() is true and 1 otherwise. The value comes from
    // this flag, not from a stored gender string as in ApptentiveTracker.
    if (sessionPreferences.isGenderPreferenceMale()) {
      FlurryAgent.setGender((byte) 0);
    } else {
      FlurryAgent.setGender((byte) 1);
    }
  }

  public static void endSession(Context context) {
    // Closes the session that startSession opened with FlurryAgent.onStartSession.
    FlurryAgent.onEndSession(context);
  }

  public static void setTracker(String eventName, boolean pageView) {
    // Delegates with a null attribute name and value. HashMap accepts a null key, so the posted
    // map holds one null-keyed entry before the consumer adds locale and user status.
    setTracker(eventName, null, null, pageView);
  }

  public static void setTracker(
    String eventName, String attrName, String attrValue, boolean pageView) {

    // A fresh map is made on each call, so entries the consumer adds never reach a map the caller
    // holds.
    HashMap<String, String> params = new HashMap<>();
    params.put(attrName, attrValue);
    // Reading RealFlurryTracker.INSTANCE initializes the enum, and its constructor registers on
    // the bus before post runs, so even the first event has a subscriber.
    RealFlurryTracker.INSTANCE.EVENT_BUS.post(EVENT_TAG,
      new FlurryTracker.Tracker(eventName, params, pageView));
  }

  public static void setTracker(
    String eventName, HashMap<String, String> params, boolean pageView) {
    // The caller's own map is posted. consume later writes "locale" and "user status" into it on
    // the IO thread.
    RealFlurryTracker.INSTANCE.EVENT_BUS.post(EVENT_TAG,
      new FlurryTracker.Tracker(eventName, params, pageView));

  }

  /**
   * Receives posted tracker events from the bus and logs them to Flurry.
   */
  private enum RealFlurryTracker {

    INSTANCE;

    /**
     * Package-private so the setTracker methods can post through it; it is assigned once, in the
     * constructor.
     */
    Bus EVENT_BUS;

    RealFlurryTracker() {
      this.EVENT_BUS = EventBus.INSTANCE.getBus();
      this.EVENT_BUS.register(this);
    }

    /**
     * Runs on the bus IO thread. The two session fields are put before logging, so they replace
     * any caller entries under the keys "locale" or "user status".
     */
    @Subscribe(tags = @Tag(EVENT_TAG), thread = EventThread.IO)
    public void consume(FlurryTracker.Tracker tracker) {
      SessionPreferences sessionPreferences =
        CoreDagger.core().sessionPreferences();
      tracker.params.put("locale", sessionPreferences.getLocale());
      tracker.params.put("user status", sessionPreferences.getStatus());
      try {
        // Failures from the Flurry SDK are logged at debug level. onPageView is reached only when
        // isPageView is set and logEvent did not throw.
        FlurryAgent.logEvent(tracker.pageName, tracker.params);
        if (tracker.isPageView) {
          FlurryAgent.onPageView();
        }
      } catch (Exception e) {
        Timber.d(e);
      }
    }
  }

  /**
   * Data wrapper
   */
  private static class Tracker {

    /**
     * Passed to FlurryAgent.logEvent as the event name.
     */
    final String pageName;
    /**
     * consume adds entries to this map after it has been posted.
     */
    final HashMap<String, String> params;
    /**
     * When true, consume also records a Flurry page view after logging the event.
     */
    final boolean isPageView;

    public Tracker(String pageName, HashMap<String, String> params, boolean isPageView) {
      this.pageName = pageName;
      this.params = params;
      this.isPageView = isPageView;
    }
  }


}
