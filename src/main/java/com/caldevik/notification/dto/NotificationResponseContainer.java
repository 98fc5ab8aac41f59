/*
 * Registration response pairing a RegistrationResponse status with an array of error entries; with
 * no setters or constructor, only deserialization fills these fields.
 */
package com.caldevik.notification.dto;

import com.caldevik.notification.RegistrationResponse;

public class NotificationResponseContainer {

    private RegistrationResponse status;
    private com.caldevik.core.dto.Error[] errors;

    public RegistrationResponse getStatus() {
        return status;
    }

    public com.caldevik.core.dto.Error[] getErrors() {
        return errors;
    }
}
