/*
 * Catalogue of snackbar messages, each pairing resource ids for an optional icon, the message text
 * and an optional action label with a duration code; callers read these through the getters.
 */
package com.caldevik.core.util;

import com.caldevik.authentication.R;

public enum SnackBarEventType {

    /**
     * Two-argument entries get icon -1 and duration 0 through the constructor chain below.
     */
    PURCHASE_DIALOG(R.string.incognito_purchase_error_message, R.string.retry),
    REFRESH_LIST(R.string.trouble_loading_page, R.string.retry),
    BLOCK_HIDE_MATCH(R.string.matches_refresh_connection_error, -1),
    PHOTO_UPLOAD_FAILURE(R.string.photo_upload_failed_message, R.string.photo_upload_action_failed),
    UPLOADING_MODE(R.string.photo_upload_mode, -1),
    FAVORITE_FAILURE(R.string.no_internet_connection_header, -1),
    NO_INTERNET_CONNECTION(R.string.no_internet_connection_header, -1),
    INBOX_NO_INTERNET_CONNECTION(R.string.no_internet_connection_header, R.string.retry),
    /**
     * Three arguments place the drawable as the icon, with duration 0.
     */
    NO_PHOTO_ALERT(R.drawable.no_photo_alert, R.string.no_photo_alert_title, R.string.no_photo_alert_action),
    // -2: indefinite snackbar duration
    OFFLINE_MODE(R.drawable.no_photo_alert, R.string.no_internet_connection_header, -1, -2),
    /**
     * An action id of -1 matches `NO_ACTION_ID`, marking entries that show no action label.
     */
    ME_SETTINGS_ERROR(R.string.incognito_purchase_error_message, -1),
    HIDE_MATCH_ERROR(R.string.hiding_match_error, -1),
    MATCH_PREFERENCE_SAVE_ERROR(R.string.match_preference_saving_error, -1),
    ACCOUNT_SETTINGS_ERROR(R.string.account_Settings_general_error, -1);


    /**
     * Shared tag string exposed for event-bus use with these events.
     */
    public static final String EVENT_BUS_TAG = "snackbarMessengerEventBusTag";
    public static final int NO_ACTION_ID = -1;

    private final int iconId;
    private final int stringId;
    private final int actionId;
    private final int duration;

    /**
     * Delegates to the four-argument constructor with a duration of 0.
     */
    private SnackBarEventType(int iconId, int stringId, int actionId) {
        this(iconId, stringId, actionId, 0);
    }

    private SnackBarEventType(int iconId, int stringId, int actionId, int duration) {
        this.iconId = iconId;
        this.stringId = stringId;
        this.actionId = actionId;
        this.duration = duration;
    }

    /**
     * Delegates to the three-argument form with icon -1, which then supplies duration 0, so ids
     * are stored only in the four-argument constructor.
     */
    private SnackBarEventType(int stringId, int actionId) {
        this(-1, stringId, actionId);
    }

    public int getIconId() {
        return iconId;
    }

    public int getStringId() {
        return stringId;
    }

    public int getActionId() {
        return actionId;
    }

    public int getDuration() {
        return duration;
    }
}
