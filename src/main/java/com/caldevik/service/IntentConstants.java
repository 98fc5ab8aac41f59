package com.caldevik.service;

/**
 * Holds string keys that other classes share. The fields are static but not final, so they are not
 * compile-time constants and any code can reassign them.
 */
public class IntentConstants {

	public static String UPDATE_PHOTO_NAV_CHECK = "updatePhotoNavCheck";
	public static String HIDE_SUBSCRIBE_BUTTON = "hideSubscribeButton";
	public static String USERNAME = "username";
	public static String ACTIVITY_CLASS_TO_RELOAD = "activityToReload";
	public static String ONBOARDING_OTHER = "onboardingOther";
	public static String ONBOARDING_DIALOG_EXTRA = "onboardingExtra";
	public static String ONBOARDING_PHOTO_UPLOADED = "onboardingPhotoUploaded";

}
