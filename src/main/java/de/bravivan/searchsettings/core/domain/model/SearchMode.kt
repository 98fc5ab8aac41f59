/*
 * Names the two ways a search can be scoped: by country and region, or by distance.
 */
package de.bravivan.searchsettings.core.domain.model

enum class SearchMode {
    COUNTRY_AND_REGION,
    DISTANCE,
}
