/*
 * Four approval states, read and written by Moshi without a generated adapter.
 */
package de.bravivan.messenger.model;

import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = false)
public enum ApprovalStatus {
    AWAITING_APPROVAL,
    REJECTED,
    APPROVED,
    NO_ENTRY
}
