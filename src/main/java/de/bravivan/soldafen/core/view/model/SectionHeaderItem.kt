/*
 * A section-header result item whose key joins its type and text with an underscore.
 */
package de.bravivan.soldafen.core.view.model

data class SectionHeaderItem(val text: Int) : AnalysisResultItem {

    override val key: String = "${type}_$text"
}
