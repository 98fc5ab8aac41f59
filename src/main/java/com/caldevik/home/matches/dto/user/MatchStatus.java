/*
 * Lists the match states that Gson reads and writes as lowercase strings, for example MYTURN as
 * "myturn", through each constant's SerializedName.
 */
package com.caldevik.home.matches.dto.user;

import com.google.gson.annotations.SerializedName;

public enum MatchStatus {

    @SerializedName("all")
    ALL,

    @SerializedName("archived")
    ARCHIVED,

    @SerializedName("closed")
    CLOSED,

    @SerializedName("new")
    NEW,

    @SerializedName("myturn")
    MYTURN,

    @SerializedName("opencomm")
    OPENCOMM,

    @SerializedName("theirturn")
    THEIRTURN,

    @SerializedName("compatible")
    COMPATIBLE

}
