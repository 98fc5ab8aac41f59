package com.melvarel.sdk;

import com.google.gson.annotations.SerializedName;

/**
 * The kind of an in-app message; the serialized names are the numeric "type" codes of the message
 * JSON (4 is a map, whose body holds the markers).
 */
public enum SMMessageType {
    /**
     * Gson reads both forms but writes the numeric code. Received and cached JSON use these codes,
     * so they must stay as they are.
     */
    @SerializedName(value = "-2", alternate = {"Undefined"})
    Undefined,
    @SerializedName(value = "-1", alternate = {"Hidden"})
    Hidden,
    @SerializedName(value = "0", alternate = {"Alert"})
    Alert,
    @SerializedName(value = "1", alternate = {"Html"})
    Html,
    @SerializedName(value = "2", alternate = {"Url"})
    Url,
    @SerializedName(value = "3", alternate = {"Image"})
    Image,
    @SerializedName(value = "4", alternate = {"Map"})
    Map,
    @SerializedName(value = "5", alternate = {"Passbook"})
    Passbook
}
