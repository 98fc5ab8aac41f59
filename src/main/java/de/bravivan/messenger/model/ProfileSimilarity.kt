/*
 * Serializable pairing of an identifier with its list of profile similarity values.
 */
package de.bravivan.messenger.model

import de.bravivan.messenger.app.profile.domain.model.ProfileSimilarityValue
import java.io.Serializable

data class ProfileSimilarity(
    val identifier: Long,
    val answers: List<ProfileSimilarityValue>
) : Serializable
