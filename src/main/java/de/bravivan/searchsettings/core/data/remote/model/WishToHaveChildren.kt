/*
 * Serializable set of answers about wanting children: yes, no, or don't mind.
 */
package de.bravivan.searchsettings.core.data.remote.model

import kotlinx.serialization.Serializable

@Serializable
enum class WishToHaveChildren {
    YES,
    NO,
    DONT_MIND;
}
