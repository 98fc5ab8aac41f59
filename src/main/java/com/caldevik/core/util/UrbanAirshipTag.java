package com.caldevik.core.util;

/**
 * Tags to send to Urban Airship to determine Push Notification behavior.
 */
public enum UrbanAirshipTag {

    PHOTO_UPLOADED("Photo Uploaded"),
    /**
     * The sent values differ in case ("RQCF" versus "rqcf"), so each tag string must be kept
     * exactly.
     */
    RQ_COMPLETED("RQCF"), // RQCompleted
    RQCF_WEB_VIEW("rqcf"),// RQCF web view
    CQCF_WEB_VIEW("cqcf"),// CQCF web view
    PUSH_OPT_OUT("push_opt_out"); // Push notification opt out

    private String value;

    UrbanAirshipTag(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }

}
