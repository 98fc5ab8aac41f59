/*
 * Lists four approval states, where NO_ENTRY sits beside awaiting, rejected and approved.
 */
package de.bravivan.core.models

enum class ApprovalStatus {
    AWAITING_APPROVAL,
    REJECTED,
    APPROVED,
    NO_ENTRY
}
