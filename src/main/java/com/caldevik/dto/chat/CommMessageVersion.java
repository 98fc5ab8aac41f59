/*
 * Maps the numeric comm versions 0 and 1 to constants. fromVersion returns UNKNOWN for any other
 * int, and UNKNOWN's own value is -1.
 */
package com.caldevik.dto.chat;

public enum CommMessageVersion {

    OLD_COMM(0),
    COMM_X(1),
    UNKNOWN;

    private final int commVersion;

    CommMessageVersion(int commVersion) {
        this.commVersion = commVersion;
    }

    CommMessageVersion() {
        this(-1);
    }

    public int getCommVersion() {
        return commVersion;
    }

    public static CommMessageVersion fromVersion(int v) {
        switch (v) {
            case 0:
                return OLD_COMM;
            case 1:
                return COMM_X;
            default:
                return UNKNOWN;
        }
    }
}
