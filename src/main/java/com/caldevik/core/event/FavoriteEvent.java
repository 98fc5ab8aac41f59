/*
 * Outcome values for a favorite action: SUCCESS, ERROR or OWMC_FAILURE.
 */
package com.caldevik.core.event;

public enum FavoriteEvent {

    SUCCESS,
    ERROR,
    OWMC_FAILURE
}
