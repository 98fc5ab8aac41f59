/*
 * Shared fallback approval status, NO_ENTRY, for responses that carry none.
 */
@file:JvmName("ApprovalStatusDefaults")

package app.dorsano.mapping

import de.bravivan.core.models.ApprovalStatus

val defaultApprovalStatus = ApprovalStatus.NO_ENTRY
