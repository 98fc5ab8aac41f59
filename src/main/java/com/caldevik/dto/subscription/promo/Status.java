/*
 * Single-constant enum. getStatus delegates to valueOf, which throws IllegalArgumentException for
 * any name except SUCCESS.
 */
package com.caldevik.dto.subscription.promo;

public enum  Status {
    SUCCESS("SUCCESS");

    private final String status;

    Status(String status) {
        this.status = status;
    }

    public Status getStatus(String status) {
        return valueOf(status);
    }
}
