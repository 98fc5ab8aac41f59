/*
 * Carries a user-info refresh outcome under tag UserInfo: 1 updated, 0 incomplete response, -1
 * request failure.
 */
package com.caldevik.retrofit2.userdata;

import com.caldevik.core.event.TraceableEvent;

public class UserInfoEvent extends TraceableEvent {

    public static final String EVENT_TAG = "UserInfo";

    private final int result;

    public UserInfoEvent(
            int result) {

        this.result = result;
    }

    public int getResult() {
        return result;
    }
}
