/*
 * A Serializable wrapper whose attribute may be null, meaning no QuameTra is held.
 */
package de.bravivan.diversity.contract.domain.model

import java.io.Serializable

data class QuameTraResult(val attribute: QuameTra?) : Serializable
