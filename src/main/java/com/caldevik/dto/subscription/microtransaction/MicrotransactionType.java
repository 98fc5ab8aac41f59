/*
 * Pairs each microtransaction kind with a fixed numeric id from getId: INCOGNITO is 10 and
 * SPOTLIGHT is 11.
 */
package com.caldevik.dto.subscription.microtransaction;

public enum  MicrotransactionType {
    INCOGNITO(10),
    SPOTLIGHT(11);

    private final long id;

    MicrotransactionType(long id) {
        this.id = id;
    }

    public long getId() {
        return id;
    }
}
