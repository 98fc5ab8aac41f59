/*
 * Decides from a push payload's string map whether it is a marketing push.
 */
package de.bravivan.contract.marketingpush.domain.usecase

interface IsMarketingPushUseCase {
    operator fun invoke(data: Map<String, String>): Boolean
}
