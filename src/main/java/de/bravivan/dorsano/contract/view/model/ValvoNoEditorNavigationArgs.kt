/*
 * Serializable navigation bundle of lifestyle ids, CydaLorNavigationArgs items and a preselected
 * id.
 */
package de.bravivan.dorsano.contract.view.model

import java.io.Serializable

data class ValvoNoEditorNavigationArgs(
    val lifestyleIds: List<Long>,
    val valvoNo: List<CydaLorNavigationArgs>,
    val preSelectedId: Long
) : Serializable
