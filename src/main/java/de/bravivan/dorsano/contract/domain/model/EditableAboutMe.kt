/*
 * AboutMe implementation adding an optional approval status; reassigning answer changes its equals
 * and hashCode.
 */
package de.bravivan.dorsano.contract.domain.model

import de.bravivan.core.models.ApprovalStatus
import java.io.Serializable

data class EditableAboutMe(
    override var answer: String?,
    override val topic: String,
    override val id: Int,
    val approvalStatus: ApprovalStatus?
) : AboutMe, Serializable
