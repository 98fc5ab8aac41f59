/*
 * Holds one profile element as a Serializable value, with a nullable slot for each answer kind:
 * free text, single choice, multiple choice and number.
 */
package de.bravivan.dorsano.core.domain.model

import de.bravivan.core.models.ApprovalStatus
import de.bravivan.elementvalues.contract.domain.model.ProfileElementId
import de.bravivan.elementvalues.contract.domain.model.ProfileElementType
import java.io.Serializable

data class ProfileElement @JvmOverloads constructor(
    val id: ProfileElementId,
    val type: ProfileElementType,
    val text: String? = null,
    val valueFreetext: String? = null,
    val valueSingleChoice: String? = null,
    val valueMultiChoice: List<String>? = null,
    val valueNumber: Int? = null,
    val approvalStatus: ApprovalStatus = ApprovalStatus.NO_ENTRY
) : Serializable
