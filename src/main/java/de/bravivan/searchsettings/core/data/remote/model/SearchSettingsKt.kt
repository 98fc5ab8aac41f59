/*
 * Keeps a private default search mode, compiled into JVM class SearchSettingsKt.
 */
@file:JvmName("SearchSettingsKt")

package de.bravivan.searchsettings.core.data.remote.model

private const val DEFAULT_SEARCH_MODE = "COUNTRY_AND_REGION"
