/*
 * Parcelable item; CydaLorNavigationArgs holds the same three values as a Serializable, under the
 * names id and text.
 */
package de.bravivan.dorsano.contract.view.model

import android.os.Parcelable
import de.bravivan.core.models.ApprovalStatus
import kotlinx.parcelize.Parcelize

@Parcelize
data class CydaLorArg(
    val identifier: Long,
    val userGeneratedText: String,
    val approvalStatus: ApprovalStatus
) : Parcelable
