/*
 * Provides the condition set for the long premium variant, gathering eight strategies, each
 * injected by its concrete type, into a single Set<AppRatingDialogConditionStrategy> binding.
 */
package app.rating

import dagger.Module
import dagger.Provides
import de.bravivan.apprating.domain.conditions.AppRatingDialogConditionStrategy
import de.bravivan.apprating.domain.conditions.LeftConversationConditionStrategy
import de.bravivan.apprating.domain.conditions.LongInstallationPeriodConditionStrategy
import de.bravivan.apprating.domain.conditions.MaybeLaterButtonClickedConditionStrategy
import de.bravivan.apprating.domain.conditions.MessageConditionStrategy
import de.bravivan.apprating.domain.conditions.RatingButtonClickedConditionStrategy
import de.bravivan.apprating.domain.conditions.SendFeedbackButtonClickedConditionStrategy
import de.bravivan.apprating.domain.conditions.TimePassedSinceMaybeLaterClickedConditionStrategy
import de.bravivan.apprating.domain.conditions.UserIsPremiumConditionStrategy

/**
 * Differs from PremiumMediumConditionSet only in having LongInstallationPeriodConditionStrategy in
 * place of the medium one. It binds the same Set key as BaseMemberConditionSet, so each of these
 * modules belongs in a separate component.
 */
@Module
class PremiumLongConditionSet {
    @Provides
    fun provideConditions(
        leftConversationConditionStrategy: LeftConversationConditionStrategy,
        userIsPremiumConditionStrategy: UserIsPremiumConditionStrategy,
        longInstallationPeriodConditionStrategy: LongInstallationPeriodConditionStrategy,
        maybeLaterButtonClickedConditionStrategy: MaybeLaterButtonClickedConditionStrategy,
        ratingButtonClickedConditionStrategy: RatingButtonClickedConditionStrategy,
        messageConditionStrategy: MessageConditionStrategy,
        timePassedsSinceMaybeLaterClickedConditionStrategy: TimePassedSinceMaybeLaterClickedConditionStrategy,
        sendFeedbackButtonClickedConditionStrategy: SendFeedbackButtonClickedConditionStrategy

    ): Set<@JvmSuppressWildcards AppRatingDialogConditionStrategy> =
        setOf(
            leftConversationConditionStrategy,
            userIsPremiumConditionStrategy,
            longInstallationPeriodConditionStrategy,
            maybeLaterButtonClickedConditionStrategy,
            ratingButtonClickedConditionStrategy,
            messageConditionStrategy,
            timePassedsSinceMaybeLaterClickedConditionStrategy,
            sendFeedbackButtonClickedConditionStrategy
        )
}
