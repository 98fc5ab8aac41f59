/*
 * Decides whether incoming push data is of this kind by checking only which keys the map holds.
 */
package de.bravivan.marketingpush.domain.usecase

import de.bravivan.contract.marketingpush.domain.usecase.IsMarketingPushUseCase

class IsMelvarelPushUseCaseImpl : IsMarketingPushUseCase {

    /**
     * Returns true whenever the key exists, even if its value is empty, because the value is never
     * read.
     */
    override fun invoke(pushData: Map<String, String>) = pushData.containsKey(MELVAREL_OBJECT_KEY)
}

private const val MELVAREL_OBJECT_KEY = "sm"
