/*
 * Body for SimilarityApi.postSimilarityValues: one category identifier and a Set of value
 * identifiers, so duplicates collapse.
 */
package de.bravivan.messenger.app.profile.data.model

import java.io.Serializable

data class ProfileSimilarityChangeRequest(
        private val categoryIdentifier: Long,
        private val valueIdentifiers: Set<Long>
) : Serializable
