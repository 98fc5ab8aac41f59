/*
 * A category that groups the reasons listed under it, with its translation.
 */
package de.bravivan.profilereport.view.dsa.callevel.model

data class CategoryListItem(
    val name: String,
    val translation: String,
    val reasons: List<ReasonListItem>
)
