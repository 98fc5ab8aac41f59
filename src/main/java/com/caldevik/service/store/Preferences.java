/*
 * Defines the string keys for one Android SharedPreferences file, which SessionService reads and
 * writes. PREFERENCES is both the file name and the prefix of every other key, and each of the
 * other keys adds a suffix to it. Keeping all keys in one class lets every reader and writer agree
 * on the exact names.
 */
package com.caldevik.service.store;

public class Preferences {

	/**
	 * The fully qualified class name serves as both the file name and the key prefix. Renaming or
	 * moving this class therefore changes every stored name, and values written under the old
	 * names would no longer be found.
	 */
	public static final String PREFERENCES = Preferences.class.getName();

	public static final String COOKIES = PREFERENCES + ".cookies";

	public static final String FIRST_LOGIN = PREFERENCES + ".firstLogin";

	public static final String FREE_COMM = PREFERENCES + ".freeComm";
	public static final String FREE_GUIDED_COMM = PREFERENCES + ".freeGuidedComm";
	public static final String USER_FIRST_NAME = PREFERENCES + ".userFirstName";
	public static final String USER_EMAIL = PREFERENCES + ".userEmail";
	public static final String USER_PASSWORD = PREFERENCES + ".userPassword";
	public static final String USER_ID = PREFERENCES + ".userId";
	public static final String GENDER_PREFERENCE = PREFERENCES + ".genderPreference";
	public static final String STATUS = PREFERENCES + ".status";
	public static final String SUBSCRIBER = PREFERENCES + ".subscriber";
	public static final String NEW_JERSEY_RULE = PREFERENCES + ".newJerseyRule";
	public static final String LOCALE = PREFERENCES + ".locale";

	/**
	 * The stored suffix is ".phoneNumber" and not the constant's name. Changing the suffix would
	 * leave values already on the device under the old key.
	 */
	public static final String CALL_TO_SUBSCRIBE_PHONE_NUMBER = PREFERENCES + ".phoneNumber";

	public static final String CAN_ASK = PREFERENCES + ".canask";
	/**
	 * Holds an int count, read by SessionService with a default of 0.
	 */
	public static final String COUNT_UNTIL_RATING_DIALOG = PREFERENCES + ".ratingdialogcount";
	/**
	 * Holds a long value, read by SessionService with a default of 0.
	 */
	public static final String TIME_UNTIL_RATING_DIALOG = PREFERENCES + ".ratingdialogtime";

	//platform stats
	public static final String MOBILE_OS =  PREFERENCES + ".mobileos";
	public static final String DEVICE_TYPE = PREFERENCES + ".devicetype";
	public static final String DEVICE_ID = PREFERENCES + ".deviceid";
	public static final String NETWORK_TYPE = PREFERENCES + ".networktype";
	public static final String LOCATION = PREFERENCES + ".location";

	//RQ
	public static final String IN_RQ = PREFERENCES + ".isinrq";
	/**
	 * SessionService overwrites this count whenever the chapter is set, so it must stay in step
	 * with RQ_CURRENT_CHAPTER.
	 */
	public static final String RQ_ANSWER_COUNT = PREFERENCES + ".rqanswercount";
	public static final String RQ_CURRENT_CHAPTER = PREFERENCES + ".rqcurrentchapter"; 
	public static final String RQ_LOW_MATCH_WARNING = PREFERENCES + ".rqlowmatchwarning";
	public static final String RQ_USER_AGE = PREFERENCES + ".rquserage";
	public static final String RQ_USER_SMOKES = PREFERENCES + ".rqUserSmokes";
	public static final String RQ_USER_DRINKS = PREFERENCES + ".rqUserDrinks";
	public static final String RQ_POSTAMBLE = PREFERENCES + "postambleSeen";

	// photo dump alert
	public static final String PHOTO_DUMP_INTERVAL = PREFERENCES + ".photoDump";

	// jump track download
	public static final String JUMP_TRACK_DOWNLOAD = PREFERENCES + ".jumpTrack";

	// upgrade refresh
	public static final String IS_UPGRADE_REFRESH = PREFERENCES + ".upgrade";
	
	//onboarding questions (waves)
	public static final String QUESTION_NUMBER = PREFERENCES + ".onboardingquestionnumber";
	/**
	 * Holds the epoch milliseconds of the last onboarding question, or nothing until it is first
	 * set.
	 */
	public static final String LAST_ONBOARDING_QUESTION_TIME = PREFERENCES + ".lastonboardingquestiontime";
}
