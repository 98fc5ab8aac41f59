package com.melvarel.sdk;

/**
 * Information about the device user sent to the platform with sendDeviceInfos.
 */
public class SMDeviceInfos {

    /**
     * The id of the user in the app (its external id).
     */
    public String ExternalId;

    /**
     * Leaves ExternalId null until the caller sets the field.
     */
    public SMDeviceInfos() {
    }

    public SMDeviceInfos(String externalId) {
        this.ExternalId = externalId;
    }
}
