package com.melvarel.sdk;

import com.google.gson.annotations.SerializedName;

/**
 * What a notification button does when tapped; the serialized names are the numeric "action"
 * codes of the button JSON (the constant names are accepted too).
 */
public enum SMLinkAction {
    /**
     * Gson reads both 0 and "simple" here but writes "0", so the numeric codes must not be
     * renumbered.
     */
    @SerializedName(value = "0", alternate = {"simple"})
    simple,
    @SerializedName(value = "1", alternate = {"phone"})
    phone,
    @SerializedName(value = "2", alternate = {"sms"})
    sms,
    @SerializedName(value = "3", alternate = {"mail"})
    mail,
    @SerializedName(value = "4", alternate = {"url"})
    url,
    @SerializedName(value = "5", alternate = {"externalApp"})
    externalApp,
    @SerializedName(value = "6", alternate = {"rateApp"})
    rateApp,
    @SerializedName(value = "7", alternate = {"broadcastEvent"})
    broadcastEvent,
    @SerializedName(value = "8", alternate = {"passbook"})
    passbook,
    @SerializedName(value = "9", alternate = {"deeplink"})
    deeplink
}
