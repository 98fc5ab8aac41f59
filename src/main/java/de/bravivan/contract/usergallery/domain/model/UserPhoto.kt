package de.bravivan.contract.usergallery.domain.model

import de.bravivan.core.models.ApprovalStatus

/**
 * Common interface for a user photo.
 */
interface UserPhoto {
    /**
     * Implementations may default id to 0 when none is given.
     */
    val url: String
    val id: Int
    val description: String?
    val approvalStatus: ApprovalStatus
}
