/*
 * Maps each announcement type to an int code and back. fromType scans values() in order and falls
 * back to UNKNOWN for any code that matches nothing; for example, 0 gives COMM_REDESIGN and 7
 * gives UNKNOWN.
 */
package com.caldevik.announcement.util;

public enum FeatureAnnouncementType {
    COMM_REDESIGN(0),
    FAVORITES(1),
    UNKNOWN(-1);

    private final int type;

    FeatureAnnouncementType(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    public static FeatureAnnouncementType fromType(int type) {
        FeatureAnnouncementType returnType = UNKNOWN;
        for (FeatureAnnouncementType featureAnnouncementType : values()) {
            if (featureAnnouncementType.type == type) {
                returnType = featureAnnouncementType;
                break;
            }
        }
        return returnType;
    }
}
