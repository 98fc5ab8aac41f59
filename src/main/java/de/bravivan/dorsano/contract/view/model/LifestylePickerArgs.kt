/*
 * Holds a picker's preselected category and ID sets as one Serializable value.
 */
package de.bravivan.dorsano.contract.view.model

import java.io.Serializable

data class LifestylePickerArgs(
    val preselectedLifestylecategoryId: Long,
    val preselectedLifestyleIds: Set<Long>,
    val cydaLorIds: Set<Long>
) : Serializable
