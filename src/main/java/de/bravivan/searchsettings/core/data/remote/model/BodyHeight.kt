/*
 * Serializable body height range whose min and max may each be null.
 */
package de.bravivan.searchsettings.core.data.remote.model

import kotlinx.serialization.Serializable

@Serializable
data class BodyHeight(val min: Int?, val max: Int?)
