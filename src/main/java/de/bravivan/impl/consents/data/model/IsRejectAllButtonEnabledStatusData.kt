/*
 * Serializable data holder for a key and a value, both kept as strings.
 */
package de.bravivan.impl.consents.data.model

import kotlinx.serialization.Serializable

@Serializable
data class IsRejectAllButtonEnabledStatusData(val key: String, val value: String)
