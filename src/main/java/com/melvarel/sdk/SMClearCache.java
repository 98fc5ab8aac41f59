package com.melvarel.sdk;

/**
 * How long cached in-app messages and contents are kept; Auto lets the SDK decide.
 */
public enum SMClearCache {
    /**
     * Auto leaves the keep period to the SDK; the rest name fixed periods.
     */
    Auto,
    None,
    Day,
    Week,
    Month,
    Year
}
