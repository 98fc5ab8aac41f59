/*
 * Read-only match state mapped with Gson; besides the plain getters, it derives
 * isMessageTrackerEnabled from a purchase timestamp.
 */
package com.caldevik.dto.chat.action;

import com.google.gson.annotations.SerializedName;

public class AuthorizedMatchContainer {

    private long matchId;

    private boolean oneWay;

    private long msgTrackerPurchasedTimestamp;

    private String encryptedMatchedUserId;

    private boolean closed;

    /**
     * The JSON key is matchable, while the field itself is named isMatchable.
     */
    @SerializedName("matchable")
    private boolean isMatchable;

    public long getMatchId() {
        return matchId;
    }

    public boolean isOneWay() {
        return oneWay;
    }

    public long getMsgTrackerPurchasedTimestamp() {
        return msgTrackerPurchasedTimestamp;
    }

    public String getEncryptedMatchedUserId() {
        return encryptedMatchedUserId;
    }

    public boolean isClosed() {
        return closed;
    }

    /**
     * A nonzero timestamp means enabled, so 0 gives false and any other value gives true.
     */
    public boolean isMessageTrackerEnabled() {
        return msgTrackerPurchasedTimestamp != 0;
    }

    public boolean isMatchable() {
        return isMatchable;
    }

}
