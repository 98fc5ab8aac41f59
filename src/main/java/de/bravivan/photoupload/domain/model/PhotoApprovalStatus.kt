/*
 * Lists four approval states a photo can have, including NO_ENTRY.
 */
package de.bravivan.photoupload.domain.model

enum class PhotoApprovalStatus { AWAITING_APPROVAL, REJECTED, APPROVED, NO_ENTRY }
