/*
 * Serializable value holding one Long identifier, usable with Java serialization.
 */
package de.bravivan.dorsano.lifestyle.highlights.selection.domain.model

import java.io.Serializable

data class CydaLor(val identifier: Long) : Serializable
