/*
 * Defines string names and a few int values. Most names are the PREFERENCES string followed by a
 * suffix, but some are bare suffixes starting with a dot and a few join the prefix without a dot,
 * so a name's exact text follows only from its own initializer. Members declared without public
 * are package-private, visible only inside com.caldevik.core. The class holds no state and
 * declares no methods.
 */
package com.caldevik.core;

public class Preferences {
    /**
     * Every name built as PREFERENCES plus a literal is a compile-time constant, copied into each
     * class that reads it, so changing this prefix changes all of them but needs those classes
     * rebuilt.
     */
    public static final String PREFERENCES = "com.caldevik.service.store.Preferences";
    /**
     * concat is a method call, not a constant expression, so this is computed when the class
     * initializes and is not inlined; it also adds no dot, giving
     * "com.caldevik.service.store.Preferencesapp".
     */
    public static final String APP_PREFERENCES = PREFERENCES.concat("app");
    /**
     * Example: the value is "com.caldevik.service.store.Preferences.userId"; Constants.USER_ID is
     * a different string, "UserId".
     */
    public static final String USER_ID = PREFERENCES + ".userId";
    public static final String USER_EMAIL = PREFERENCES + ".userEmail";
    public static final String USER_PASSWORD = PREFERENCES + ".userPassword";
    public static final String USER_FIRST_NAME = PREFERENCES + ".userFirstName";
    public static final String OAUTH_REFRESH_TOKEN = PREFERENCES + ".oAuthRefreshToken";
    public static final String OAUTH_ACCESS_TOKEN = PREFERENCES + ".oAuthAccessToken";
    public static final String ENCRYPTED_USER_ID = PREFERENCES + ".encryptedUserId";
    public static final String EMAIL_ENCRYPTION = PREFERENCES + ".encryptionEmail";
    public static final String RQ_ANSWER_COUNT = PREFERENCES + ".rqanswercount";
    public static final String RQ_USER_SMOKES = PREFERENCES + ".rqUserSmokes";
    public static final String RQ_USER_DRINKS = PREFERENCES + ".rqUserDrinks";
    public static final String SUBSCRIBER = PREFERENCES + ".subscriber";
    public static final String RQ_USER_AGE = PREFERENCES + ".rquserage";
    public static final String ID_LIST_OF_RECENT_CEQS = PREFERENCES + ".idListOfNumRecentCeqs";
    public static final String GCM_REG_ID = PREFERENCES + ".notificationRegId";
    public static final String GCM_REG_STATUS = PREFERENCES + ".notificationRegStatus";
    public static final String TIME_UNTIL_RATING_DIALOG = PREFERENCES+".ratingdialogtime";
    public static final String CALL_TO_SUBSCRIBE_PHONE_NUMBER = PREFERENCES+".phoneNumber";
    /**
     * Package-private, like every constant here declared without public, so only classes in
     * com.caldevik.core can name it.
     */
    static final String MIN_APP_VERSION_UPDATE = PREFERENCES+".minAppVersionUpdate";
    static final String FORCE_MIN_APP_VERSION_UPDATE = PREFERENCES+".forceMinAppVersionUpdate";
    public static final String APP_VERSION_NAME = PREFERENCES+".appVersionName";
    static final String OFFLINE_ACTIONS = PREFERENCES+".offlineActions";
    static final String OFFLINE_EXPIRATION_TIMEOUT = PREFERENCES+".offlineExpirationTimeout";
    public static final String FORCE_UPDATE_MESSAGE = PREFERENCES+".forceUpdateMessage";
    static final String ROLES_HASH = PREFERENCES+".rolehash";
    /**
     * No dot after the prefix, so the value is
     * "com.caldevik.service.store.Preferencesxmpp_retry_policy".
     */
    static final String XMPP_RETRY_POLICY = PREFERENCES+"xmpp_retry_policy";
    static final String COMM_TIMEOUT = PREFERENCES+".CommTimeout";

    /**
     * An int value rather than a name string, and package-private.
     */
    static final int XMPP_RETRY_POLICY_TOTAL = 3;
    public static final String XMPP_JID = PREFERENCES+".xmpp_jid";
    public static final String XMPP_PASSWORD = PREFERENCES+".xmpp_password";
    public static final String DEVICE_NOTIFICATIONS_ENABLED=PREFERENCES +".areDeviceNotificationsEnabled";
    public static final String VIEW_MATCH_PHOTO = PREFERENCES+".viewMatchPhoto";
    public static final String DAILY_MATCH = PREFERENCES+".dailyMatch";
    public static final String NEW_COMM_FLOW_FEATURE_FLAG = PREFERENCES+".newCommFlowFeatureFlag";
    public static final String WHAT_IF_MATCH_SINCE = PREFERENCES+".timeStampWhatIf";
    public static final String WHAT_IF_NEW_FEATURE = PREFERENCES+".newFeature";
    public static final String WHAT_IF_STTA = PREFERENCES+".whatIfSTTA";
    public static final String WHAT_IF_ARE_YOU_SURE = PREFERENCES+".areYouSure";
    public static final String COMM_FEATURE_ANNOUNCEMENT = PREFERENCES+".commFeatureAnnouncement";
    public static final String COMM_BAR_PREVIOUS_COMM_STATUS = PREFERENCES + ".commbar.previousCommStatus";
    /**
     * The suffix begins with a space, so the value is the prefix, a space, then
     * ".commbar.moveViewMode"; only this exact constant produces that text.
     */
    public static final String COMM_BAR_MOVE_VIEW_MODE = PREFERENCES + " .commbar.moveViewMode";
    public static final String NEW_JERSEY_RULE = PREFERENCES+".newJerseyRule";
    static final String CEQ_RANDOMIZATION_CACHING = PREFERENCES+".ceqRandomizationCaching";
    /**
     * No dot separator: the value ends in "Preferenceslast_mds_refresh_date".
     */
    public static final String LAST_MDS_REFRESH_DATE= PREFERENCES+"last_mds_refresh_date";

    public static final String TOOLTIP_COUNTER = PREFERENCES+".tooltip_counter";
    public static final String TOOLTIP_VISIBILITY = PREFERENCES+".tooltip_visibility";
    /**
     * These two are ints, 1 and 5, not names; nothing in this class ties them to TOOLTIP_COUNTER
     * beyond the shared prefix.
     */
    public static final int DEFAULT_TOOLTIP_COUNTER = 1;
    public static final int MAX_TOOLTIP_COUNTER = 5;


    /**
     * The six maintenance names share the ".maintenance." segment after the prefix.
     */
    public static final String MAINTENANCE_START_WINDOW = PREFERENCES + ".maintenance.startWindow";
    public static final String MAINTENANCE_MOCK_TEST = PREFERENCES + ".maintenance.mockTest";
    public static final String MAINTENANCE_POST_RQ_MAINTENANCE_SHOWN = PREFERENCES + ".maintenance.postRQMaintenanceShown";
    public static final String MAINTENANCE_LAST_REFRESH_TIME = PREFERENCES + ".maintenance.lastRefreshTime";
    public static final String MAINTENANCE_LAST_CHECK_TIME = PREFERENCES + ".maintenance.lastCheckTime";
    public static final String MAINTENANCE_LAST_TIME_SHOWN = PREFERENCES + ".maintenance.lastTimeShown";




    /*
     * Device info
     */
    public static final String DEVICE_ID = PREFERENCES + ".deviceid";
    /**
     * LOCALE, DEVICE_TYPE, NETWORK_TYPE and GENDER carry the full prefix, while USER_AGENT_STRING,
     * UUID and HAS_PHOTOS are only a dotted suffix such as ".udid", with no package part.
     */
    public static final String LOCALE = PREFERENCES + ".locale";
    public static final String DEVICE_TYPE = PREFERENCES + ".devicetype";
    public static final String NETWORK_TYPE = PREFERENCES + ".networktype";
    public static final String USER_AGENT_STRING = ".userAgentString";
    public static final String UUID = ".udid";
    public static final String GENDER = PREFERENCES + ".gender";
    public static final String HAS_PHOTOS = ".hasPhotos";

    /*
     * New login info
     */
    public static final String LOGIN_STATUS_ID = PREFERENCES + ".loginStatusId";
    public static final String FIRST_LOGIN = PREFERENCES + ".firstLogin";
    /**
     * CHILLWAVE and SECURITY_THUMBPRINT below are bare suffixes, not prefixed like the rest of
     * this group.
     */
    public static final String CHILLWAVE = ".chillwave";
    public static final String IS_WHAT_IF_USER = PREFERENCES + ".isWhatIfUser";
    public static final String STATUS = PREFERENCES + ".status";
    public static final String LAST_TOKEN_REFRESH = PREFERENCES + ".tokenRefreshed";
    public static final String ENCRYPTION = PREFERENCES + ".encryption";
    public static final String SECURITY_THUMBPRINT = ".thumbprint";
    public static final String GENDER_PREFERENCE = PREFERENCES + ".genderPreference";
    public static final String NOTIFICATIONS = PREFERENCES + ".notificationsettings";
    public static final String PASSCODE = PREFERENCES + ".passcodeText";
    public static final String PASSCODE_ONLINE = PREFERENCES + ".passcodesettings";
    public static final String DASHBOARD = PREFERENCES + ".dash";
    public static final String JUMP_TRACK_DOWNLOAD = PREFERENCES + ".jumpTrack";
    public static final String USER_LOCATION_INFO = PREFERENCES + ".userLocationInfo";
    public static final String FREE_COMM = PREFERENCES + ".freeComm";
    public static final String FREE_GUIDED_COMM = PREFERENCES + ".freeGuidedComm";
    public static final String EH_ACCESS = PREFERENCES + ".ehaccess";

    /*
     * DIMENSIONS
     */
    public static final String DISPLAY_WIDTH = ".displayWidth";
    /**
     * All three display names are bare suffixes beginning with a dot, as are the registration
     * names below.
     */
    public static final String DISPLAY_HEIGHT = ".displayHeight";
    public static final String DISPLAY_DENSITY_FACTOR = ".displayDensityFactor";
    /**
     * Registration Step One
     */
    public static final String REG_POSTAL_CODE = ".postalCode";
    /**
     * REG_POSTAL_CODE above and these two are bare suffixes, unlike IN_RQ onward, which carry the
     * prefix.
     */
    public static final String REG_COUNTRY_ID = ".countryId";
    public static final String REG_CITY = ".city";
    public static final String IN_RQ = PREFERENCES + ".isinrq";
    public static final String RQ_CURRENT_CHAPTER = PREFERENCES + ".rqcurrentchapter";
    /**
     * Package-private; its value ends in ".genericNotifType".
     */
    static final String GENERIC_NOTIFICAITON_ITERATION = PREFERENCES + ".genericNotifType";
    public static final String USER_HAS_BILLING_PROFILE = PREFERENCES + ".userHasBillingProfile";
    public static final String NUM_RECENTS_ENABLED = PREFERENCES + ".numRecentsEnabled";
    public static final String NUM_RECENT_CEQS = PREFERENCES + ".numRecentCeqs";
    /**
     * A bare suffix; RQ_RELATIONSHIP_QUESTIONNAIRE_VERSON below is another version name with a
     * different value.
     */
    public static final String RQ_VERSION_KEY = ".rqVersion";

    // CQCF
    static final String RQCF_COMPLETION_DATE = PREFERENCES+".rqcfCompletionDate";
    static final String CQCF_COMPLETION_DATE = PREFERENCES+".cqcfCompletionDate";
    //RQ
    public static final String RQ_RELATIONSHIP_QUESTIONNAIRE_VERSON = PREFERENCES+"rq_version";

    //WHATIF INTRO SHOWN
    public static final String WHATIF_INTRO = ".whatifIntro";
    /**
     * The three whatif tip names, like PHOTO_COUNT and BADGE_UPDATE_INTERVAL below, are bare
     * dotted suffixes.
     */
    public static final String WHATIF_SMILE_TIP = ".whatifSmileTip";
    public static final String WHATIF_SKIP_TIP = ".whatifSkipTip";

    public static final String PHOTO_COUNT = ".photoCount";

    /**
     * An int value, not a name; it sits beside the version name strings but this class does not
     * link them.
     */
    public static final int RQ_DEFAULT_VERSION = 29;

    public static final String BADGE_UPDATE_INTERVAL = ".badgeUpdateInterval";

    public static final String PROFILE_BUMP_WAS_SHOWN = PREFERENCES + ".profileBumpWasShown";

    static final String MATCHES_FAVORITES_ANNOUNCEMENT = PREFERENCES+".favoritesAnnouncement";

    public static final String MATCHES_RQ_REMINDER_FIRST_TIMESTAMP = PREFERENCES + ".rqReminderFirstTimestamp";

    public static final String MATCHES_RQ_REMINDER_LAST_DAYMARKER = PREFERENCES + ".rqReminderLastDayMarker";

    static final String MATCH_ONBOARDING_COMPLETE = PREFERENCES + ".matchOnboardingComplete";
    static final String SHOULD_ROTATE_BANNER = PREFERENCES + ".shouldRotateBanner";
    static final String PREVIOUS_BANNER = PREFERENCES + ".previousBanner";
    static final String CURRENT_BANNER = PREFERENCES + ".currentBanner";

    public static final String RESTART_MEMBERSHIP_TERM = ".restart.membership.term";
    public static final String RESTART_MEMBERSHIP_PRICE = ".restart.membership.price";
    /**
     * Unlike its two neighbours, this has neither the prefix nor a leading dot: the value is
     * exactly "restart.membership.days.b4.exp".
     */
    public static final String RESTART_MEMBERSHIP_DAYS_BEFORE_EXP = "restart.membership.days.b4.exp";
    /**
     * The only initializer split over two lines; it is still a constant expression giving the
     * prefix plus ".showRestartYourMembership".
     */
    public static final String SHOW_RESTART_YOUR_MEMBERSHIP = PREFERENCES +
            ".showRestartYourMembership";

    static final String CEQ_LAST_TIME_REQUEST_SUCCESS = PREFERENCES + ".ceqLastTimeRequestSuccess";
    static final String IS_MATCHES_NOTIFICATION = PREFERENCES + ".isMatchesNotification";
    static final String HOME_CURRENT_SCREEN = PREFERENCES + ".homeCurrentScreen";
    static final String IS_RELAUNCHING_HOME= PREFERENCES + ".isRelaunchingHome";

    /**
     * A bare suffix, as is INCOGNITO_STATUS below, while the two time names between them carry the
     * prefix.
     */
    public static final String MICROTRANSACTION_PURCHASE_ID = ".microtransactionPurchaseId";

    public static final String TIME_SINCE_LAST_EXPIRATION_CHECK = PREFERENCES + ".timeSinceLastExpirationCheck";
    public static final String TIME_SINCE_LAST_INCOGNITO_CHECK = PREFERENCES + ".timeSinceLastIncognitoCheck";
    public static final String INCOGNITO_STATUS = ".incognitoStatus";
}
