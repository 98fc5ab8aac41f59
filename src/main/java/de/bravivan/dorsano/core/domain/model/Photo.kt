/*
 * Describes one profile photo by URL and approval status, and the no-argument constructor gives an
 * empty URL with the other defaults.
 */
package de.bravivan.dorsano.core.domain.model

import de.bravivan.core.models.ApprovalStatus
import java.io.Serializable

data class Photo(
    val id: Int = 0,
    val url: String,
    val description: String? = "",
    val approvalStatus: ApprovalStatus? = ApprovalStatus.NO_ENTRY
) : Serializable {
    @PB.e_2
    constructor() : this(url = "")
}
