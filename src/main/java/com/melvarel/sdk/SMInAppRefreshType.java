package com.melvarel.sdk;

/**
 * How often in-app messages or contents are fetched again; None fetches them only on demand.
 */
public enum SMInAppRefreshType {
    /**
     * None means no periodic fetch; the others set the interval between fetches.
     */
    None,
    Minutely,
    Hourly,
    Daily
}
