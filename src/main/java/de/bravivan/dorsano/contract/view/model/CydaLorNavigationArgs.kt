package de.bravivan.dorsano.contract.view.model

import de.bravivan.core.models.ApprovalStatus
import java.io.Serializable

/**
 * Serializable counterpart of CydaLorArg for navigation.
 */
data class CydaLorNavigationArgs(
    val id: Long,
    val text: String,
    val approvalStatus: ApprovalStatus
) : Serializable
