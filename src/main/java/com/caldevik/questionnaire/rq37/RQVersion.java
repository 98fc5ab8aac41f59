/*
 * Lists questionnaire versions 35 to 38, each holding its integer number, and maps a raw number
 * back to a constant.
 */
package com.caldevik.questionnaire.rq37;

public enum RQVersion {
    RQ35(35),
    RQ36(36),
    RQ37(37),
    RQ38(38);

    public static final String RQ_VERSION = "rqVersion";

    private final int rqVersion;

    RQVersion(final int rqVersion) {
        this.rqVersion = rqVersion;
    }

    public int getRqVersion() {
        return this.rqVersion;
    }

    /**
     * Scans the constants in order; a number with no match falls back to RQ36, so 40 yields RQ36
     * while 37 yields RQ37.
     */
    public static RQVersion getRQVersion(final int rqVersion) {
        RQVersion res = RQ36;
        for (RQVersion version : RQVersion.values()) {
            if (version.rqVersion == rqVersion) {
                res = version;
                break;
            }
        }
        return res;
    }
}
