/*
 * A single-method callback invoked when search options have loaded; it can be written as a lambda.
 */
package de.bravivan.messenger.app.searchsettings.model

fun interface SearchOptionsLoadingCallback {
    fun onSearchOptionsLoaded()
}
