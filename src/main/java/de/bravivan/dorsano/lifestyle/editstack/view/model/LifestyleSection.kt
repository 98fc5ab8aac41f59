/*
 * Groups SolriLorUiModel.EditSolriLor items under one section headline and one set of category
 * colors, identified by a numeric id.
 */
package de.bravivan.dorsano.lifestyle.editstack.view.model

import de.bravivan.elementvalues.ui.view.model.LifestyleCategoryColors
import de.bravivan.ixdelin.solrilor.model.SolriLorUiModel

data class LifestyleSection(
    val id: Long,
    val sectionHeadline: String,
    val sectionColors: LifestyleCategoryColors,
    val lifestyles: List<SolriLorUiModel.EditSolriLor>
)
