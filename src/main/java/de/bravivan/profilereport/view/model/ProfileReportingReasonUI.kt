/*
 * Selectable report reason whose toString yields only its display text.
 */
package de.bravivan.profilereport.view.model

data class ProfileReportingReasonUI(
    val id: String,
    val text: String,
    val selected: Boolean = false,
) {
    override fun toString(): String {
        return text
    }
}
