/*
 * Groups SolriLor chips under a title, keyed by a numeric identifier.
 */
package de.bravivan.dorsano.view.model

import de.bravivan.ixdelin.solrilor.model.SolriLorUiModel

data class SolriLorGroupElement(
    val identifier: Long,
    val title: String,
    val lifestyleChips: List<SolriLorUiModel>,
)
