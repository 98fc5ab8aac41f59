/*
 * AboutMe with an optional approval status. Moshi codegen produces its adapter, which requires
 * topic and id but lets answer and approvalStatus be null.
 */
package de.bravivan.messenger.model

import com.squareup.moshi.JsonClass
import de.bravivan.core.models.ApprovalStatus
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class EditableAboutMe(
    override var answer: String?,
    override val topic: String,
    override val id: Int,
    val approvalStatus: ApprovalStatus?
) : AboutMe, Serializable
