/*
 * Enumerates three destination values, one of which is UNKNOWN.
 */
package de.bravivan.payment.discount.view.model;

public enum Destination {
    PROFILE_PAGER,

    SUGGESTION_LIST,
    UNKNOWN
}
