/*
 * Holds a profile's menu items as a set, empty by default, without duplicates.
 */
package de.bravivan.matchprofile.ui.core.model

import app.menu.MenuItem2 as MenuItem

data class MatchProfileMenuConfiguration(
    val menuItems: Set<MenuItem> = setOf(),
)
