/*
 * Holds one country choice: display name, identifier and optional map bounds.
 */
package de.bravivan.searchsettings.location.view.model

import com.google.android.gms.maps.model.LatLngBounds

data class CountryOption(
    val name: String,
    val id: String,
    val bounds: LatLngBounds?
)
