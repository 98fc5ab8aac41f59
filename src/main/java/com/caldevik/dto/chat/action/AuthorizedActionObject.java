/*
 * Read-only permission result pairing an allows flag with a reason string.
 */
package com.caldevik.dto.chat.action;

public class AuthorizedActionObject {

    private boolean allows;

    private String reason;

    public boolean isAllows() {
        return allows;
    }

    public String getReason() {
        return reason;
    }

}
