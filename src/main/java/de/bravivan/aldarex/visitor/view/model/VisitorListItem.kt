/*
 * Models each row of a visitor list as either a visitor entry or one of two teaser rows, and gives
 * every row a string id.
 */
package de.bravivan.aldarex.visitor.view.model

import de.bravivan.aldarex.visitor.domain.model.Visitor

sealed class VisitorListItem {
    abstract val id: String

    data class VisitorItem(val visitor: Visitor, val isFavoriteLoading: Boolean) : VisitorListItem() {
        override val id: String = visitor.userId
    }

    data object PremiumTeaserListItem : VisitorListItem() {
        override val id = PREMIUM_TEASER
    }

    data object UpgradeTeaserListItem : VisitorListItem() {
        override val id = UPGRADE_TEASER
    }
}

/**
 * These ids are constants, so each teaser row keeps the same id every time the list is rebuilt.
 */
private const val PREMIUM_TEASER = "premium_teaser"
private const val UPGRADE_TEASER = "upgrade_teaser"
