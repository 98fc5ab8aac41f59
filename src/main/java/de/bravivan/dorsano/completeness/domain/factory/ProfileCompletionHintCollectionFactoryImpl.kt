/*
 * Runs every injected hint factory on the same profile and keeps the non-null hints in injection
 * order. A fully complete profile yields an empty list.
 */
package de.bravivan.dorsano.completeness.domain.factory

import de.bravivan.contract.user.domain.model.ProfileInformation
import de.bravivan.dorsano.completeness.domain.model.ProfileCompletionHint

class ProfileCompletionHintCollectionFactoryImpl(
    private val hintFactories: List<@JvmSuppressWildcards ProfileCompletionHintFactory>,
) : ProfileCompletionHintCollectionFactory {
    override fun create(info: ProfileInformation): List<ProfileCompletionHint> {
        return hintFactories.mapNotNull { factory ->
            factory.create(info)
        }
    }
}
