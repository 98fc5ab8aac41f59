/*
 * Serializable profile photo. Only url is required.
 */
package de.bravivan.messenger.model

import de.bravivan.core.models.ApprovalStatus
import java.io.Serializable

data class Photo(
    val id: Int? = 0,
    val url: String,
    val description: String? = "",
    val approvalStatus: ApprovalStatus? = ApprovalStatus.NO_ENTRY
): Serializable {
    /**
     * A no-argument instance has an empty url, id 0, an empty description and NO_ENTRY status.
     */
    constructor() : this(url = "")
}
