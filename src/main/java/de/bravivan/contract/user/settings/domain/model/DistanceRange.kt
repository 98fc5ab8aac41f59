/*
 * Immutable, Serializable distance entry that holds imperial and metric integers plus a prefix.
 */
package de.bravivan.contract.user.settings.domain.model

import java.io.Serializable

data class DistanceRange(val name: String, val imperial: Int, val metric: Int, val prefix: String) : Serializable
