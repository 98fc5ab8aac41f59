/*
 * Immutable row model pairing label, text and a drawable resource id with an approval status; only
 * label and text default to empty.
 */
package de.bravivan.dorsano.factfile.view.model

import androidx.annotation.DrawableRes
import de.bravivan.core.models.ApprovalStatus
import de.bravivan.elementvalues.contract.domain.model.ProfileElementId

data class FactFileItemWithApprovalStatus(
    val label: String = "",
    val text: String = "",
    @DrawableRes val drawable: Int,
    val approvalStatus: ApprovalStatus,
    val profileElementId: ProfileElementId,
)
