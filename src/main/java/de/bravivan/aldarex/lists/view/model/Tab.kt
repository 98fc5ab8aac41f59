/*
 * Defines two list tabs, each pairing a numeric id with its headline string resource.
 */
package de.bravivan.aldarex.lists.view.model

import app.res.ids.StringIds

enum class Tab(val id: Long, val headline: Int) {
    VISITORS(id = 0, headline = StringIds.visitorsTabHeadline),
    FAVORITES(id = 1, headline = StringIds.favoritesTabHeadline),
}
