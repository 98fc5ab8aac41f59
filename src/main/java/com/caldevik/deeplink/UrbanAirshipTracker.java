/*
 * Holds one shared string constant for the subscribed state.
 */
package com.caldevik.deeplink;

public class UrbanAirshipTracker {
    public static final String SUBSCRIBED = "subscribed";
}
