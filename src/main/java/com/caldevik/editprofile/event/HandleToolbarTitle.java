/*
 * Holds only an event-bus tag string and no instance state.
 */
package com.caldevik.editprofile.event;

public class HandleToolbarTitle {

    public static final String EVENT_BUS_TAG = "handleToolbarTitle";
}
