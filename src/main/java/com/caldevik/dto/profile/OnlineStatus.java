package com.caldevik.dto.profile;

import android.text.TextUtils;

import com.caldevik.authentication.R;

/**
 * OnlineStatus enumeration object.
 *
 * <p/>Values:
 * <ul>
 * <li><b>ONLINE("online.status.online"):</b><br/>Online status.</li>
 * <li><b>RECENTLY_ONLINE("online.status.recently.online"):</b><br/>Recently online status.</li>
 * <li><b>CURRENTLY_OFFLINE("online.status.currently.offline"):</b><br/>Currently offline status.</li>
 * <li><b>OFFLINE("online.status.offline"):</b><br/>Offline status.</li>
 * </ul>
 *
 */
public enum OnlineStatus {

    ONLINE("online.status.online",
            R.string.match_profile_online_status_online,
            R.drawable.status_circle_online),
    RECENTLY_ONLINE("online.status.recently.online",
            R.string.match_profile_online_status_recently_online,
            R.drawable.status_circle_recently_online),
    CURRENTLY_OFFLINE("online.status.currently.offline", 0, 0),
    OFFLINE("online.status.offline", 0, 0),
    /**
     * UNKNOWN has no server string and uses -1 ids, while the offline states use 0; callers must
     * check before using the ids as resources.
     */
    UNKNOWN(null, -1, -1);

    private String serverReturnedStatus;
    private int stringId;
    private int drawableId;

    OnlineStatus(String serverReturnedStatus, int stringId, int drawableId) {
        this.serverReturnedStatus = serverReturnedStatus;
        this.stringId = stringId;
        this.drawableId = drawableId;
    }

    /**
     * Parse a given server response into an OnlineStatus enum.
     *
     * @param response server response.
     * @return OnlineStatus enum.
     */
    public static OnlineStatus fromServer(String response) {
        // Null or empty responses map to OFFLINE, not UNKNOWN.
        if (TextUtils.isEmpty(response)) {
            return OFFLINE;
        }
        for (OnlineStatus status : values()) {
            // Case is ignored. UNKNOWN's null status never matches, so fromServer never returns
            // UNKNOWN and unmatched strings give OFFLINE.
            if (response.equalsIgnoreCase(status.getServerReturnedStatus())) {
                return status;
            }
        }
        return OFFLINE;
    }

    /**
     * Gets string returned from the server.
     *
     * @return {@link String serverReturnedStatus}
     */
    public String getServerReturnedStatus() {
        return this.serverReturnedStatus;
    }

    /**
     * Gets string id for the matching online status string.
     *
     * @return the string id OnlineStatus is associated to.
     */
    public int getStringId() {
        return this.stringId;
    }

    public int getDrawableId() {
        return this.drawableId;
    }
}
