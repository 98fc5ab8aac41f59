/*
 * Holds property names as string constants for looking up configuration values. The public names
 * can be used outside com.caldevik.config.util. The package-private ones can only be used by
 * classes in that package.
 */
package com.caldevik.config.util;

public class PropertyFlagName {
    static final String OFFLINE_EXPIRATION_TIMEOUT = "android.offline.expiration.timeout";
    static final String COMM_TIMEOUT = "android.comm.timeout";
    static final String BADGE_UPDATE_INTERVAL = "android.badging";
    public static final String NONSECURE_FIREBASE_REGISTRATION = "android.firebase.registration";
    public static final String FORCE_MIN_APP_VERSION_UPDATE = "android.native.appversion";
    static final String CEQ_RANDOMIZATION_CACHING = "ceq.randomization.caching";
    public static final String FORCE_APP_UPDATE_MESSAGE = "android.force.app.update.message";
    static final String RESTART_MEMBERSHIP_DAYS_B4_EXP = "restart.membership.days.b4.exp";
    static final String RQ_PHOTO_UPLOAD = "android.rq.photo.upload";
}
