/*
 * Holds an about-me statement's title, optional text and approval status.
 */
package de.bravivan.dorsano.core.view.model

import de.bravivan.core.models.ApprovalStatus

data class AboutMeStatement(
    val title: String,
    val text: String?,
    val approvalStatus: ApprovalStatus
)
