/*
 * Wraps a set of menu items, empty by default, so equal items collapse into one.
 */
package de.bravivan.matchprofile.view.model

import app.menu.MenuItem2 as MenuItem

data class MatchProfileMenuConfiguration (val menuItems: Set<MenuItem> = emptySet())
