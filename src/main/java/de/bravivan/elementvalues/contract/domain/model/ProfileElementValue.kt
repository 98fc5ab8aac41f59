/*
 * Describes one profile element by its identifier, type and nullable translation list; writable
 * defaults to true, and the character, range and count fields default to zero.
 */
package de.bravivan.elementvalues.contract.domain.model

import java.io.Serializable

data class ProfileElementValue(
    val identifier: ProfileElementId,
    val topic: String = "",
    val translations: List<ProfileElementTranslation>?,
    val type: ProfileElementType,
    val writable: Boolean = true,
    val maxChars: Int = 0,
    val min: Int = 0,
    val max: Int = 0,
    val minNumberOfValues: Int = 0,
    val maxNumberOfValues: Int = 0,
) : Serializable
