/*
 * Paging defaults for the favorites list, starting at offset 0 with pages of 20, visible only
 * within this module.
 */
package de.bravivan.aldarex.favorite.data.remote.model

internal const val FAVORITES_LIST_INITIAL_OFFSET = 0
internal const val FAVORITES_LIST_PAGE_SIZE = 20
