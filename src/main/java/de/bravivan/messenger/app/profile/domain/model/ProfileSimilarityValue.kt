/*
 * Holds one answer keyed by a numeric identifier; the answer defaults to empty text, and the class
 * is Java-serializable.
 */
package de.bravivan.messenger.app.profile.domain.model

import java.io.Serializable

data class ProfileSimilarityValue(
    val identifier: Long,
    val answer: String = ""
): Serializable
